/*
 * Turns CuraPaymentViewModel_HiltModules.KeyModule.provide() into a Factory<String>. create()
 * always returns the one instance from the nested holder. get() and provide() both yield the key
 * string, and checkNotNullFromProvides rejects a null.
 */
package com.kr.aldawaa.screen.cura;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CuraPaymentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CuraPaymentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CuraPaymentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CuraPaymentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CuraPaymentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
