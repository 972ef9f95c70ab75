/*
 * Wraps DeliveryModesViewModel_HiltModules.KeyModule.provide() in a Factory<Boolean>; get()
 * returns that method's true, boxed.
 */
package com.kr.ui_checkout.ui.deliverymodes;

import dagger.internal.Factory;

public final class DeliveryModesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Always returns the same stateless instance held in InstanceHolder rather than allocating a new
   * factory.
   */
  public static DeliveryModesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DeliveryModesViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final DeliveryModesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeliveryModesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
