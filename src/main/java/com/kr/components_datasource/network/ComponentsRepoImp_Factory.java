/*
 * Produces ComponentsRepoImp objects from a single ApiInterface dependency: get pulls the
 * interface from the stored provider and passes it to the constructor through newInstance, giving
 * a new repository on each call.
 */
package com.kr.components_datasource.network;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComponentsRepoImp_Factory implements Factory<ComponentsRepoImp> {
  private final Provider<ApiInterface> apiInterfaceProvider;

  public ComponentsRepoImp_Factory(Provider<ApiInterface> apiInterfaceProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  @Override
  public ComponentsRepoImp get() {
    return newInstance(apiInterfaceProvider.get());
  }

  /**
   * Each create returns a separate factory, and nothing is cached here.
   */
  public static ComponentsRepoImp_Factory create(Provider<ApiInterface> apiInterfaceProvider) {
    return new ComponentsRepoImp_Factory(apiInterfaceProvider);
  }

  public static ComponentsRepoImp newInstance(ApiInterface apiInterface) {
    return new ComponentsRepoImp(apiInterface);
  }
}
