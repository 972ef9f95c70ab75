/*
 * Wraps KeyModule.provide() so the constant true is returned as a Boolean from one shared factory
 * instance.
 */
package com.kr.ui_prescription.wasfaty;

import dagger.internal.Factory;

public final class WasfatyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WasfatyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WasfatyViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Initialized only when create() first reads INSTANCE, so the shared factory is made lazily and
   * once.
   */
  private static final class InstanceHolder {
    private static final WasfatyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WasfatyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
