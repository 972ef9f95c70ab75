/*
 * Supplies the constant true from KeyModule.provide() as a boxed Boolean through one shared
 * factory instance.
 */
package com.kr.ui_prescription.insurance;

import dagger.internal.Factory;

public final class InsuranceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InsuranceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InsuranceViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized only when create() first reads INSTANCE, so the one instance
   * is built lazily and once.
   */
  private static final class InstanceHolder {
    private static final InsuranceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InsuranceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
