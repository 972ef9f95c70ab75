/*
 * Provides the AddressesListViewModel key string from KeyModule and fails fast if it is null. One
 * stateless factory instance is shared through create().
 */
package com.kr.aldawaa.screen.addressesList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddressesListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddressesListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AddressesListViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers building INSTANCE until create() first runs, and JVM class
   * initialization makes that step thread-safe.
   */
  private static final class InstanceHolder {
    private static final AddressesListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddressesListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
