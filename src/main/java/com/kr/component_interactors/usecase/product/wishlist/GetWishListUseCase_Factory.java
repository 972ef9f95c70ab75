/*
 * Builds GetWishListUseCase objects for Dagger; get() takes the repository from the stored
 * provider and newInstance wraps it in a new use case.
 */
package com.kr.component_interactors.usecase.product.wishlist;

import com.kr.components_datasource.network.ProductRepoImp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetWishListUseCase_Factory implements Factory<GetWishListUseCase> {
  private final Provider<ProductRepoImp> repositoryProvider;

  public GetWishListUseCase_Factory(Provider<ProductRepoImp> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetWishListUseCase get() {
    // Nothing is memoized, so each get() returns its own use case instance.
    return newInstance(repositoryProvider.get());
  }

  public static GetWishListUseCase_Factory create(Provider<ProductRepoImp> repositoryProvider) {
    return new GetWishListUseCase_Factory(repositoryProvider);
  }

  /**
   * Lets a caller supply the repository directly instead of through a provider.
   */
  public static GetWishListUseCase newInstance(ProductRepoImp repository) {
    return new GetWishListUseCase(repository);
  }
}
