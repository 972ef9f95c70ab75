/*
 * Produces DeleteWishlistUseCase instances for Dagger by reading a ProductRepoImp from its
 * provider in get() and passing it to newInstance, which calls the constructor.
 */
package com.kr.component_interactors.usecase.product.wishlist;

import com.kr.components_datasource.network.ProductRepoImp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteWishlistUseCase_Factory implements Factory<DeleteWishlistUseCase> {
  private final Provider<ProductRepoImp> repositoryProvider;

  public DeleteWishlistUseCase_Factory(Provider<ProductRepoImp> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteWishlistUseCase get() {
    // Every request yields a separate use case object; only the provider decides whether the
    // repository is reused.
    return newInstance(repositoryProvider.get());
  }

  public static DeleteWishlistUseCase_Factory create(Provider<ProductRepoImp> repositoryProvider) {
    return new DeleteWishlistUseCase_Factory(repositoryProvider);
  }

  /**
   * Static construction path shared by get() and direct callers.
   */
  public static DeleteWishlistUseCase newInstance(ProductRepoImp repository) {
    return new DeleteWishlistUseCase(repository);
  }
}
