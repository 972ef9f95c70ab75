/*
 * Supplies KeyModule's Boolean map value to Dagger. get() forwards to KeyModule.provide(), which
 * always returns true. create() hands out one shared instance, held in a nested class that is
 * initialised on first use.
 */
package com.kr.ui_component;

import dagger.internal.Factory;

public final class ComponentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ComponentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ComponentViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ComponentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ComponentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
