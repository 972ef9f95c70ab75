/*
 * Supplies GetReviewListUseCase instances to Dagger by pairing a ProductRepoImp provider with the
 * use case constructor; create() wraps the provider and get() resolves it.
 */
package com.kr.component_interactors.usecase.product.review;

import com.kr.components_datasource.network.ProductRepoImp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetReviewListUseCase_Factory implements Factory<GetReviewListUseCase> {
  private final Provider<ProductRepoImp> repositoryProvider;

  public GetReviewListUseCase_Factory(Provider<ProductRepoImp> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetReviewListUseCase get() {
    // Each call resolves the repository and builds a new use case, so nothing is cached here.
    return newInstance(repositoryProvider.get());
  }

  public static GetReviewListUseCase_Factory create(Provider<ProductRepoImp> repositoryProvider) {
    return new GetReviewListUseCase_Factory(repositoryProvider);
  }

  /**
   * Lets code outside the provider chain build the use case from a repository it already has.
   */
  public static GetReviewListUseCase newInstance(ProductRepoImp repository) {
    return new GetReviewListUseCase(repository);
  }
}
