/*
 * Dagger Factory that builds a new ArbahiRepoImp on every get call, pulling the ApiInterface from
 * its provider at that moment; create wraps a provider, and newInstance builds directly from an
 * ApiInterface.
 */
package com.kr.arbahi_datasource.network;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArbahiRepoImp_Factory implements Factory<ArbahiRepoImp> {
  private final Provider<ApiInterface> apiInterfaceProvider;

  public ArbahiRepoImp_Factory(Provider<ApiInterface> apiInterfaceProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  @Override
  public ArbahiRepoImp get() {
    return newInstance(apiInterfaceProvider.get());
  }

  public static ArbahiRepoImp_Factory create(Provider<ApiInterface> apiInterfaceProvider) {
    return new ArbahiRepoImp_Factory(apiInterfaceProvider);
  }

  public static ArbahiRepoImp newInstance(ApiInterface apiInterface) {
    return new ArbahiRepoImp(apiInterface);
  }
}
