/*
 * Wraps KeyModule's fixed true flag in a Factory<Boolean>, with get boxing the value from the
 * static provide.
 */
package com.kr.ui_prescription.easyorder;

import dagger.internal.Factory;

public final class EasyOrderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EasyOrderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns a single shared instance held in a nested class, which Java initializes on first
    // use.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EasyOrderViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final EasyOrderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EasyOrderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
