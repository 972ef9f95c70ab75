/*
 * Yields DeleteProductFromWishlistUseCase objects for Dagger; the one dependency, a
 * ProductRepoImp, arrives through a provider that is held and only read inside get(), then handed
 * to newInstance for construction.
 */
package com.kr.component_interactors.usecase.product.wishlist;

import com.kr.components_datasource.network.ProductRepoImp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteProductFromWishlistUseCase_Factory implements Factory<DeleteProductFromWishlistUseCase> {
  private final Provider<ProductRepoImp> repositoryProvider;

  public DeleteProductFromWishlistUseCase_Factory(Provider<ProductRepoImp> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteProductFromWishlistUseCase get() {
    // Resolving the provider here, not in the constructor, defers obtaining the repository until a
    // use case is actually requested.
    return newInstance(repositoryProvider.get());
  }

  public static DeleteProductFromWishlistUseCase_Factory create(
      Provider<ProductRepoImp> repositoryProvider) {
    return new DeleteProductFromWishlistUseCase_Factory(repositoryProvider);
  }

  public static DeleteProductFromWishlistUseCase newInstance(ProductRepoImp repository) {
    // Builds directly from a repository, skipping the provider step.
    return new DeleteProductFromWishlistUseCase(repository);
  }
}
