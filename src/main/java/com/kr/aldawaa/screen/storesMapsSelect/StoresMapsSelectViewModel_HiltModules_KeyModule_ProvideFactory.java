/*
 * Exposes KeyModule.provide as a Dagger factory of the view model's key string, using one shared
 * instance held by a lazily loaded holder class.
 */
package com.kr.aldawaa.screen.storesMapsSelect;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoresMapsSelectViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StoresMapsSelectViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null; here that method returns
    // a constant, so the check passes.
    return Preconditions.checkNotNullFromProvides(StoresMapsSelectViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final StoresMapsSelectViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StoresMapsSelectViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
