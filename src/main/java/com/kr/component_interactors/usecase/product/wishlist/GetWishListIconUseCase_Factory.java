/*
 * Turns a ProductRepoImp provider into GetWishListIconUseCase instances for Dagger, resolving the
 * repository only when get() runs and constructing through newInstance.
 */
package com.kr.component_interactors.usecase.product.wishlist;

import com.kr.components_datasource.network.ProductRepoImp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetWishListIconUseCase_Factory implements Factory<GetWishListIconUseCase> {
  private final Provider<ProductRepoImp> repositoryProvider;

  public GetWishListIconUseCase_Factory(Provider<ProductRepoImp> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetWishListIconUseCase get() {
    // A new use case is made per call, and the repository is looked up afresh each time from the
    // provider.
    return newInstance(repositoryProvider.get());
  }

  public static GetWishListIconUseCase_Factory create(
      Provider<ProductRepoImp> repositoryProvider) {
    return new GetWishListIconUseCase_Factory(repositoryProvider);
  }

  /**
   * Static constructor wrapper used by get() and by code holding a repository.
   */
  public static GetWishListIconUseCase newInstance(ProductRepoImp repository) {
    return new GetWishListIconUseCase(repository);
  }
}
