/*
 * Builds a GetWishListViewModel from four providers: an image loader and three wish-list lookup
 * use cases (icon, list and by-pk). create() wires the providers in. get() resolves all four and
 * passes them to newInstance, which calls the GetWishListViewModel constructor. The provider
 * references are the factory's only state.
 */
package com.kr.ui_component.product.ui_wishlist;

import coil.ImageLoader;

import com.kr.component_interactors.usecase.product.wishlist.GetWishListByPkUseCase;
import com.kr.component_interactors.usecase.product.wishlist.GetWishListIconUseCase;
import com.kr.component_interactors.usecase.product.wishlist.GetWishListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetWishListViewModel_Factory implements Factory<GetWishListViewModel> {
  /**
   * Providers stay unresolved until get(), so constructing the factory touches none of the use
   * cases.
   */
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<GetWishListIconUseCase> getWishListIconUseCaseProvider;

  private final Provider<GetWishListUseCase> getWishListUseCaseProvider;

  private final Provider<GetWishListByPkUseCase> getWishListByPkUseCaseProvider;

  public GetWishListViewModel_Factory(Provider<ImageLoader> imageLoaderProvider,
      Provider<GetWishListIconUseCase> getWishListIconUseCaseProvider,
      Provider<GetWishListUseCase> getWishListUseCaseProvider,
      Provider<GetWishListByPkUseCase> getWishListByPkUseCaseProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.getWishListIconUseCaseProvider = getWishListIconUseCaseProvider;
    this.getWishListUseCaseProvider = getWishListUseCaseProvider;
    this.getWishListByPkUseCaseProvider = getWishListByPkUseCaseProvider;
  }

  @Override
  public GetWishListViewModel get() {
    // Returns a new GetWishListViewModel on each call. The four lookups happen in constructor
    // order, and a provider that throws stops the remaining lookups and the construction.
    return newInstance(imageLoaderProvider.get(), getWishListIconUseCaseProvider.get(), getWishListUseCaseProvider.get(), getWishListByPkUseCaseProvider.get());
  }

  public static GetWishListViewModel_Factory create(Provider<ImageLoader> imageLoaderProvider,
      Provider<GetWishListIconUseCase> getWishListIconUseCaseProvider,
      Provider<GetWishListUseCase> getWishListUseCaseProvider,
      Provider<GetWishListByPkUseCase> getWishListByPkUseCaseProvider) {
    return new GetWishListViewModel_Factory(imageLoaderProvider, getWishListIconUseCaseProvider, getWishListUseCaseProvider, getWishListByPkUseCaseProvider);
  }

  /**
   * Direct path that takes already-built dependencies and forwards them unchanged, in order, to
   * the constructor.
   */
  public static GetWishListViewModel newInstance(ImageLoader imageLoader,
      GetWishListIconUseCase getWishListIconUseCase, GetWishListUseCase getWishListUseCase,
      GetWishListByPkUseCase getWishListByPkUseCase) {
    return new GetWishListViewModel(imageLoader, getWishListIconUseCase, getWishListUseCase, getWishListByPkUseCase);
  }
}
