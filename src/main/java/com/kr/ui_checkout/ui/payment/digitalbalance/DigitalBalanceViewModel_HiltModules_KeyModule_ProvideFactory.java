/*
 * Wraps the true flag from DigitalBalanceViewModel_HiltModules.KeyModule as a Factory, and one
 * shared instance serves every caller.
 */
package com.kr.ui_checkout.ui.payment.digitalbalance;

import dagger.internal.Factory;

public final class DigitalBalanceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DigitalBalanceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The nested holder class is set up by the JVM only when create first reaches it, so the
    // single instance is built lazily and only once, without explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DigitalBalanceViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final DigitalBalanceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DigitalBalanceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
