/*
 * Adapts KeyModule's constant true to the Dagger Factory interface, handing out a single stateless
 * instance from create().
 */
package com.kr.ui_storelocator;

import dagger.internal.Factory;

public final class StoreLocatorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StoreLocatorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StoreLocatorViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is built when create() first loads this class, once and thread-safely
   * through class initialization.
   */
  private static final class InstanceHolder {
    private static final StoreLocatorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StoreLocatorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
