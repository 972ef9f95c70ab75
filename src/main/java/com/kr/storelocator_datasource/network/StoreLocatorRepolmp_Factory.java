/*
 * Builds StoreLocatorRepolmp objects for Dagger by taking a StoreLocatorApiInterface from a stored
 * Provider and passing it to the repository constructor; create only wraps the provider, and the
 * provider is first resolved when get runs.
 */
package com.kr.storelocator_datasource.network;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreLocatorRepolmp_Factory implements Factory<StoreLocatorRepolmp> {
  private final Provider<StoreLocatorApiInterface> apiInterfaceProvider;

  public StoreLocatorRepolmp_Factory(Provider<StoreLocatorApiInterface> apiInterfaceProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  @Override
  public StoreLocatorRepolmp get() {
    // Each call asks the provider again and constructs a fresh repository, so no repository is
    // cached by this factory.
    return newInstance(apiInterfaceProvider.get());
  }

  public static StoreLocatorRepolmp_Factory create(
      Provider<StoreLocatorApiInterface> apiInterfaceProvider) {
    return new StoreLocatorRepolmp_Factory(apiInterfaceProvider);
  }

  public static StoreLocatorRepolmp newInstance(StoreLocatorApiInterface apiInterface) {
    return new StoreLocatorRepolmp(apiInterface);
  }
}
