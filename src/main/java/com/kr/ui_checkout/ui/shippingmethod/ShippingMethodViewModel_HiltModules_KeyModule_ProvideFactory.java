/*
 * Exposes KeyModule's constant true through a single shared factory. create() returns the lazily
 * built instance, and get() boxes the result of provide().
 */
package com.kr.ui_checkout.ui.shippingmethod;

import dagger.internal.Factory;

public final class ShippingMethodViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ShippingMethodViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ShippingMethodViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created the first time create() touches this holder. JVM class initialization
   * makes that happen only once, even when threads race.
   */
  private static final class InstanceHolder {
    private static final ShippingMethodViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShippingMethodViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
