/*
 * Creates GetWishListByPkUseCase objects for Dagger: create() wraps a repository provider, and
 * each get() resolves that provider and feeds the repository to newInstance.
 */
package com.kr.component_interactors.usecase.product.wishlist;

import com.kr.components_datasource.network.ProductRepoImp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetWishListByPkUseCase_Factory implements Factory<GetWishListByPkUseCase> {
  private final Provider<ProductRepoImp> repositoryProvider;

  public GetWishListByPkUseCase_Factory(Provider<ProductRepoImp> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetWishListByPkUseCase get() {
    // The factory holds no use case, so two get() calls return two distinct objects.
    return newInstance(repositoryProvider.get());
  }

  public static GetWishListByPkUseCase_Factory create(Provider<ProductRepoImp> repositoryProvider) {
    return new GetWishListByPkUseCase_Factory(repositoryProvider);
  }

  /**
   * For callers that already have a ProductRepoImp and want the use case without a provider.
   */
  public static GetWishListByPkUseCase newInstance(ProductRepoImp repository) {
    return new GetWishListByPkUseCase(repository);
  }
}
