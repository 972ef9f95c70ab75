/*
 * Builds a DeleteWishListViewModel from three providers: an image loader, a use case that deletes
 * a whole wish list and one that removes a product from a wish list. create() wires the providers
 * in. get() resolves each one and passes the values to newInstance, which calls the
 * DeleteWishListViewModel constructor.
 */
package com.kr.ui_component.product.ui_wishlist;

import coil.ImageLoader;

import com.kr.component_interactors.usecase.product.wishlist.DeleteProductFromWishlistUseCase;
import com.kr.component_interactors.usecase.product.wishlist.DeleteWishlistUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteWishListViewModel_Factory implements Factory<DeleteWishListViewModel> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<DeleteWishlistUseCase> deleteWishlistUseCaseProvider;

  private final Provider<DeleteProductFromWishlistUseCase> deleteProductFromWishlistUseCaseProvider;

  public DeleteWishListViewModel_Factory(Provider<ImageLoader> imageLoaderProvider,
      Provider<DeleteWishlistUseCase> deleteWishlistUseCaseProvider,
      Provider<DeleteProductFromWishlistUseCase> deleteProductFromWishlistUseCaseProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.deleteWishlistUseCaseProvider = deleteWishlistUseCaseProvider;
    this.deleteProductFromWishlistUseCaseProvider = deleteProductFromWishlistUseCaseProvider;
  }

  @Override
  public DeleteWishListViewModel get() {
    // Every call yields a fresh view model. The providers are read in constructor order, so an
    // exception from one prevents the later lookups and the construction.
    return newInstance(imageLoaderProvider.get(), deleteWishlistUseCaseProvider.get(), deleteProductFromWishlistUseCaseProvider.get());
  }

  public static DeleteWishListViewModel_Factory create(Provider<ImageLoader> imageLoaderProvider,
      Provider<DeleteWishlistUseCase> deleteWishlistUseCaseProvider,
      Provider<DeleteProductFromWishlistUseCase> deleteProductFromWishlistUseCaseProvider) {
    return new DeleteWishListViewModel_Factory(imageLoaderProvider, deleteWishlistUseCaseProvider, deleteProductFromWishlistUseCaseProvider);
  }

  /**
   * Builds the view model directly from supplied dependencies, bypassing the providers. The
   * argument order matches the constructor.
   */
  public static DeleteWishListViewModel newInstance(ImageLoader imageLoader,
      DeleteWishlistUseCase deleteWishlistUseCase,
      DeleteProductFromWishlistUseCase deleteProductFromWishlistUseCase) {
    return new DeleteWishListViewModel(imageLoader, deleteWishlistUseCase, deleteProductFromWishlistUseCase);
  }
}
