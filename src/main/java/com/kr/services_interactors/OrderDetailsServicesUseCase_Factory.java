/*
 * Creates OrderDetailsServicesUseCase objects for Dagger. The stored provider is asked for a
 * ServicesRepoImp each time get() runs, and newInstance wraps that repository in a new use case.
 */
package com.kr.services_interactors;

import com.kr.services_datasource.network.ServicesRepoImp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDetailsServicesUseCase_Factory implements Factory<OrderDetailsServicesUseCase> {
  private final Provider<ServicesRepoImp> repositoryProvider;

  public OrderDetailsServicesUseCase_Factory(Provider<ServicesRepoImp> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OrderDetailsServicesUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Does the same as the public constructor and adds nothing; it exists as a static entry point.
   */
  public static OrderDetailsServicesUseCase_Factory create(
      Provider<ServicesRepoImp> repositoryProvider) {
    return new OrderDetailsServicesUseCase_Factory(repositoryProvider);
  }

  /**
   * get() routes through here, so construction of the use case happens in this one place.
   */
  public static OrderDetailsServicesUseCase newInstance(ServicesRepoImp repository) {
    return new OrderDetailsServicesUseCase(repository);
  }
}
