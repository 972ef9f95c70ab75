/*
 * Wraps ComponentViewModel_HiltModules.KeyModule.provide in a Dagger Factory of Boolean. create
 * returns a single instance built lazily in the nested holder, and get boxes the true result.
 */
package com.kr.ui_component.product;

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
