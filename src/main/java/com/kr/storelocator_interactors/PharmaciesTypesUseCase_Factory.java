/*
 * Supplies PharmaciesTypesUseCase objects to Dagger: the stored provider yields a
 * StoreLocatorRepolmp, and newInstance hands it to the use case constructor.
 */
package com.kr.storelocator_interactors;

import com.kr.storelocator_datasource.network.StoreLocatorRepolmp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PharmaciesTypesUseCase_Factory implements Factory<PharmaciesTypesUseCase> {
  private final Provider<StoreLocatorRepolmp> repositoryProvider;

  public PharmaciesTypesUseCase_Factory(Provider<StoreLocatorRepolmp> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PharmaciesTypesUseCase get() {
    // A new use case is built on each call; whether the repository inside it is shared depends
    // only on the provider given to create.
    return newInstance(repositoryProvider.get());
  }

  public static PharmaciesTypesUseCase_Factory create(
      Provider<StoreLocatorRepolmp> repositoryProvider) {
    return new PharmaciesTypesUseCase_Factory(repositoryProvider);
  }

  public static PharmaciesTypesUseCase newInstance(StoreLocatorRepolmp repository) {
    return new PharmaciesTypesUseCase(repository);
  }
}
