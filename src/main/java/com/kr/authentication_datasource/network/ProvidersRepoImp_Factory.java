/*
 * Dagger Factory that constructs ProvidersRepoImp from an ApiInterface; create stores the
 * ApiInterface provider, and get resolves it and delegates to newInstance, so each get yields a
 * distinct repository object.
 */
package com.kr.authentication_datasource.network;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProvidersRepoImp_Factory implements Factory<ProvidersRepoImp> {
  private final Provider<ApiInterface> apiInterfaceProvider;

  public ProvidersRepoImp_Factory(Provider<ApiInterface> apiInterfaceProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  @Override
  public ProvidersRepoImp get() {
    return newInstance(apiInterfaceProvider.get());
  }

  public static ProvidersRepoImp_Factory create(Provider<ApiInterface> apiInterfaceProvider) {
    return new ProvidersRepoImp_Factory(apiInterfaceProvider);
  }

  public static ProvidersRepoImp newInstance(ApiInterface apiInterface) {
    return new ProvidersRepoImp(apiInterface);
  }
}
