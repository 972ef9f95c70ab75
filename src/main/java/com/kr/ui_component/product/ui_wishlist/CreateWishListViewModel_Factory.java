/*
 * Builds a CreateWishListViewModel from three providers: an image loader, a wish-list creation use
 * case and an add-product use case. create() wires them in. get() resolves all three and passes
 * the values through newInstance to the CreateWishListViewModel constructor.
 */
package com.kr.ui_component.product.ui_wishlist;

import coil.ImageLoader;

import com.kr.component_interactors.usecase.product.wishlist.AddProductToWishListUseCase;
import com.kr.component_interactors.usecase.product.wishlist.CreateWishListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateWishListViewModel_Factory implements Factory<CreateWishListViewModel> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<CreateWishListUseCase> createWishListUseCaseProvider;

  private final Provider<AddProductToWishListUseCase> addProductToWishListProvider;

  public CreateWishListViewModel_Factory(Provider<ImageLoader> imageLoaderProvider,
      Provider<CreateWishListUseCase> createWishListUseCaseProvider,
      Provider<AddProductToWishListUseCase> addProductToWishListProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.createWishListUseCaseProvider = createWishListUseCaseProvider;
    this.addProductToWishListProvider = addProductToWishListProvider;
  }

  @Override
  public CreateWishListViewModel get() {
    // A new view model comes from every call. Providers are read in constructor order, and a
    // failing provider stops construction before the later ones are read.
    return newInstance(imageLoaderProvider.get(), createWishListUseCaseProvider.get(), addProductToWishListProvider.get());
  }

  public static CreateWishListViewModel_Factory create(Provider<ImageLoader> imageLoaderProvider,
      Provider<CreateWishListUseCase> createWishListUseCaseProvider,
      Provider<AddProductToWishListUseCase> addProductToWishListProvider) {
    return new CreateWishListViewModel_Factory(imageLoaderProvider, createWishListUseCaseProvider, addProductToWishListProvider);
  }

  /**
   * Lets callers build the view model from ready-made dependencies without any Provider. The
   * arguments are passed straight to the constructor.
   */
  public static CreateWishListViewModel newInstance(ImageLoader imageLoader,
      CreateWishListUseCase createWishListUseCase,
      AddProductToWishListUseCase addProductToWishListUseCase) {
    return new CreateWishListViewModel(imageLoader, createWishListUseCase, addProductToWishListUseCase);
  }
}
