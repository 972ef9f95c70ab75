/*
 * Wraps MokafaaViewModel_HiltModules.KeyModule.provide as a Dagger factory of Boolean. One lazily
 * created instance is shared by every create call.
 */
package com.kr.ui_checkout.ui.mokafaa;

import dagger.internal.Factory;

public final class MokafaaViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MokafaaViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Never allocates a factory; every call returns the one stored in InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MokafaaViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final MokafaaViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MokafaaViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
