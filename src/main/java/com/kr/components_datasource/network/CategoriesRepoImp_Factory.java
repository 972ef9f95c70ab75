/*
 * Creates CategoriesRepoImp repositories, each wrapping the ApiInterface that the provider returns
 * at the time get is called. create wires the provider once, and newInstance builds directly from
 * an existing ApiInterface.
 */
package com.kr.components_datasource.network;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoriesRepoImp_Factory implements Factory<CategoriesRepoImp> {
  private final Provider<ApiInterface> apiInterfaceProvider;

  public CategoriesRepoImp_Factory(Provider<ApiInterface> apiInterfaceProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  @Override
  public CategoriesRepoImp get() {
    // Whether repositories share one ApiInterface depends on the provider's own scoping.
    return newInstance(apiInterfaceProvider.get());
  }

  public static CategoriesRepoImp_Factory create(Provider<ApiInterface> apiInterfaceProvider) {
    return new CategoriesRepoImp_Factory(apiInterfaceProvider);
  }

  public static CategoriesRepoImp newInstance(ApiInterface apiInterface) {
    return new CategoriesRepoImp(apiInterface);
  }
}
