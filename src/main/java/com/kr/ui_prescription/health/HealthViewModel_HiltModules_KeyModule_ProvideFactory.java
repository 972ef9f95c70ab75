/*
 * Supplies KeyModule's constant true as a Factory<Boolean>. get boxes what the static provide
 * returns.
 */
package com.kr.ui_prescription.health;

import dagger.internal.Factory;

public final class HealthViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HealthViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Has no state, so every call shares one instance, built lazily by the holder class.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HealthViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final HealthViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HealthViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
