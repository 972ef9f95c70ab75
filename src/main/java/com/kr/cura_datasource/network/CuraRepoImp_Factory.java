/*
 * Supplies CuraRepoImp instances to Dagger. On every get() call it resolves an ApiInterface from
 * its provider and hands it to the constructor through newInstance.
 */
package com.kr.cura_datasource.network;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CuraRepoImp_Factory implements Factory<CuraRepoImp> {
  private final Provider<ApiInterface> apiInterfaceProvider;

  public CuraRepoImp_Factory(Provider<ApiInterface> apiInterfaceProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  @Override
  public CuraRepoImp get() {
    return newInstance(apiInterfaceProvider.get());
  }

  public static CuraRepoImp_Factory create(Provider<ApiInterface> apiInterfaceProvider) {
    return new CuraRepoImp_Factory(apiInterfaceProvider);
  }

  /**
   * Lets code that already holds an ApiInterface build the repository directly, without a
   * provider.
   */
  public static CuraRepoImp newInstance(ApiInterface apiInterface) {
    return new CuraRepoImp(apiInterface);
  }
}
