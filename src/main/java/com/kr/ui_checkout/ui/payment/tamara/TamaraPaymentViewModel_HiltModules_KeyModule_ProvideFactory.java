/*
 * Exposes KeyModule's constant true for TamaraPaymentViewModel as a Boolean factory, so the
 * injection graph can read the marker through the Factory interface.
 */
package com.kr.ui_checkout.ui.payment.tamara;

import dagger.internal.Factory;

public final class TamaraPaymentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TamaraPaymentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TamaraPaymentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holds the single factory instance, which the JVM creates on first access to this class, so
   * create returns the same object on every call.
   */
  private static final class InstanceHolder {
    private static final TamaraPaymentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TamaraPaymentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
