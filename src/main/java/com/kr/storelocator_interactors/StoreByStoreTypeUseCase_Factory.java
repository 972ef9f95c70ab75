/*
 * Supplies StoreByStoreTypeUseCase objects to Dagger by resolving a StoreLocatorRepolmp from the
 * stored provider and passing it to the use case constructor.
 */
package com.kr.storelocator_interactors;

import com.kr.storelocator_datasource.network.StoreLocatorRepolmp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreByStoreTypeUseCase_Factory implements Factory<StoreByStoreTypeUseCase> {
  private final Provider<StoreLocatorRepolmp> repositoryProvider;

  public StoreByStoreTypeUseCase_Factory(Provider<StoreLocatorRepolmp> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StoreByStoreTypeUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static StoreByStoreTypeUseCase_Factory create(
      Provider<StoreLocatorRepolmp> repositoryProvider) {
    return new StoreByStoreTypeUseCase_Factory(repositoryProvider);
  }

  /**
   * Builds the use case straight from a repository already in hand, skipping any provider; get
   * also ends here, so both paths construct the object the same way.
   */
  public static StoreByStoreTypeUseCase newInstance(StoreLocatorRepolmp repository) {
    return new StoreByStoreTypeUseCase(repository);
  }
}
