/*
 * Exposes KeyModule.provide() through Factory<Boolean>: get() boxes the constant true, and
 * create() always hands back the same instance.
 */
package com.kr.ui_prescription.wasfaty.validator;

import dagger.internal.Factory;

public final class WasfatyValidatorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WasfatyValidatorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WasfatyValidatorViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder only when create() first touches INSTANCE, so the one factory
   * is made lazily and only once.
   */
  private static final class InstanceHolder {
    private static final WasfatyValidatorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WasfatyValidatorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
