/*
 * Hands CreateWishListUseCase instances to Dagger, built from a ProductRepoImp that get() draws
 * from the stored provider and forwards to newInstance.
 */
package com.kr.component_interactors.usecase.product.wishlist;

import com.kr.components_datasource.network.ProductRepoImp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateWishListUseCase_Factory implements Factory<CreateWishListUseCase> {
  private final Provider<ProductRepoImp> repositoryProvider;

  public CreateWishListUseCase_Factory(Provider<ProductRepoImp> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreateWishListUseCase get() {
    // No instance is kept between calls, so each get() constructs another use case around the
    // provider's current repository.
    return newInstance(repositoryProvider.get());
  }

  public static CreateWishListUseCase_Factory create(Provider<ProductRepoImp> repositoryProvider) {
    return new CreateWishListUseCase_Factory(repositoryProvider);
  }

  /**
   * Static builder used by get() and usable directly with a known repository.
   */
  public static CreateWishListUseCase newInstance(ProductRepoImp repository) {
    return new CreateWishListUseCase(repository);
  }
}
