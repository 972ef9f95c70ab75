/*
 * Supplies ProductRepoImp instances wired to an ApiInterface. The factory keeps only the provider,
 * so the interface is looked up again on every get, and the static newInstance allows construction
 * without a provider.
 */
package com.kr.components_datasource.network;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductRepoImp_Factory implements Factory<ProductRepoImp> {
  private final Provider<ApiInterface> apiInterfaceProvider;

  public ProductRepoImp_Factory(Provider<ApiInterface> apiInterfaceProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  @Override
  public ProductRepoImp get() {
    return newInstance(apiInterfaceProvider.get());
  }

  public static ProductRepoImp_Factory create(Provider<ApiInterface> apiInterfaceProvider) {
    return new ProductRepoImp_Factory(apiInterfaceProvider);
  }

  public static ProductRepoImp newInstance(ApiInterface apiInterface) {
    return new ProductRepoImp(apiInterface);
  }
}
