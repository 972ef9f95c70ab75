/*
 * Supplies StoresByAreaPharmacyTypeUseCase objects to Dagger by resolving a StoreLocatorRepolmp
 * from the stored provider and passing it to the use case constructor.
 */
package com.kr.storelocator_interactors;

import com.kr.storelocator_datasource.network.StoreLocatorRepolmp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoresByAreaPharmacyTypeUseCase_Factory implements Factory<StoresByAreaPharmacyTypeUseCase> {
  private final Provider<StoreLocatorRepolmp> repositoryProvider;

  public StoresByAreaPharmacyTypeUseCase_Factory(Provider<StoreLocatorRepolmp> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StoresByAreaPharmacyTypeUseCase get() {
    // Resolves the repository on every call and wraps it in a new use case, so two calls give two
    // distinct use case objects.
    return newInstance(repositoryProvider.get());
  }

  public static StoresByAreaPharmacyTypeUseCase_Factory create(
      Provider<StoreLocatorRepolmp> repositoryProvider) {
    return new StoresByAreaPharmacyTypeUseCase_Factory(repositoryProvider);
  }

  public static StoresByAreaPharmacyTypeUseCase newInstance(StoreLocatorRepolmp repository) {
    // Takes the repository as given and calls the constructor once, with no null check or caching
    // of its own.
    return new StoresByAreaPharmacyTypeUseCase(repository);
  }
}
