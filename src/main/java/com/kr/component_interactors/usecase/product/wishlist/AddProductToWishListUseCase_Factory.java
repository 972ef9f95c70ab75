/*
 * Makes AddProductToWishListUseCase objects on demand for Dagger: the constructor stores a
 * repository provider, get() reads it, and newInstance passes the result to the use case
 * constructor.
 */
package com.kr.component_interactors.usecase.product.wishlist;

import com.kr.components_datasource.network.ProductRepoImp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddProductToWishListUseCase_Factory implements Factory<AddProductToWishListUseCase> {
  private final Provider<ProductRepoImp> repositoryProvider;

  public AddProductToWishListUseCase_Factory(Provider<ProductRepoImp> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddProductToWishListUseCase get() {
    // A new use case per call; the repository behind it is whatever the provider returns, which
    // may be a shared instance if that provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static AddProductToWishListUseCase_Factory create(
      Provider<ProductRepoImp> repositoryProvider) {
    return new AddProductToWishListUseCase_Factory(repositoryProvider);
  }

  /**
   * Bypasses providers when the repository is already at hand.
   */
  public static AddProductToWishListUseCase newInstance(ProductRepoImp repository) {
    return new AddProductToWishListUseCase(repository);
  }
}
