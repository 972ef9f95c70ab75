/*
 * Builds AddReviewUseCase objects for Dagger: get() takes a ProductRepoImp from the stored
 * provider and passes it to newInstance, which runs the constructor.
 */
package com.kr.component_interactors.usecase.product.review;

import com.kr.components_datasource.network.ProductRepoImp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddReviewUseCase_Factory implements Factory<AddReviewUseCase> {
  private final Provider<ProductRepoImp> repositoryProvider;

  public AddReviewUseCase_Factory(Provider<ProductRepoImp> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddReviewUseCase get() {
    // The provider is asked again on each call, so every get() returns a fresh use case, while the
    // repository's sharing follows the provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static AddReviewUseCase_Factory create(Provider<ProductRepoImp> repositoryProvider) {
    return new AddReviewUseCase_Factory(repositoryProvider);
  }

  /**
   * Static path for callers that already hold a repository and need no provider.
   */
  public static AddReviewUseCase newInstance(ProductRepoImp repository) {
    return new AddReviewUseCase(repository);
  }
}
