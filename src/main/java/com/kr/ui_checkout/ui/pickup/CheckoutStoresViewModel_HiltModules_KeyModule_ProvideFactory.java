/*
 * Supplies the constant true marker for CheckoutStoresViewModel as a Boolean through the Factory
 * interface by delegating to KeyModule.provide.
 */
package com.kr.ui_checkout.ui.pickup;

import dagger.internal.Factory;

public final class CheckoutStoresViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CheckoutStoresViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CheckoutStoresViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Single shared factory instance, created by the JVM on first access and returned by every
   * create call.
   */
  private static final class InstanceHolder {
    private static final CheckoutStoresViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CheckoutStoresViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
