/*
 * Supplies StoreByCityUseCase objects to Dagger by resolving a StoreLocatorRepolmp from the stored
 * provider and passing it to the use case constructor.
 */
package com.kr.storelocator_interactors;

import com.kr.storelocator_datasource.network.StoreLocatorRepolmp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreByCityUseCase_Factory implements Factory<StoreByCityUseCase> {
  private final Provider<StoreLocatorRepolmp> repositoryProvider;

  public StoreByCityUseCase_Factory(Provider<StoreLocatorRepolmp> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StoreByCityUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Only stores the provider; nothing is resolved until get is called, and every get then builds a
   * new use case.
   */
  public static StoreByCityUseCase_Factory create(Provider<StoreLocatorRepolmp> repositoryProvider) {
    return new StoreByCityUseCase_Factory(repositoryProvider);
  }

  public static StoreByCityUseCase newInstance(StoreLocatorRepolmp repository) {
    return new StoreByCityUseCase(repository);
  }
}
