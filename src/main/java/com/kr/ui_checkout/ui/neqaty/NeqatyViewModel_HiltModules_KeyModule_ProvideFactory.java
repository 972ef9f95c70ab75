/*
 * Provides KeyModule's true value to Dagger through a single factory instance. The get method and
 * the static provide both end in NeqatyViewModel_HiltModules.KeyModule.provide.
 */
package com.kr.ui_checkout.ui.neqaty;

import dagger.internal.Factory;

public final class NeqatyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NeqatyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the one instance built by InstanceHolder the first time this method runs.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NeqatyViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final NeqatyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NeqatyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
