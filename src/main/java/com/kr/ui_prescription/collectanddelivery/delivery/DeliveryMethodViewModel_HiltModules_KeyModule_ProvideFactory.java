/*
 * Hands KeyModule's constant true to Dagger as a Factory<Boolean>. get boxes the primitive that
 * provide reads from the module.
 */
package com.kr.ui_prescription.collectanddelivery.delivery;

import dagger.internal.Factory;

public final class DeliveryMethodViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DeliveryMethodViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory is stateless, so every call returns the same instance. It is created on first
    // access through the holder class.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DeliveryMethodViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final DeliveryMethodViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeliveryMethodViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
