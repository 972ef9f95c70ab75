/*
 * Wraps KeyModule.provide as a Dagger Factory of Boolean with one shared instance. The get method
 * boxes the constant true that provide returns.
 */
package com.kr.ui_services.ui;

import dagger.internal.Factory;

public final class ServicesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ServicesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ServicesViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays creating the shared factory until create first uses it, and the JVM
   * initializes it once.
   */
  private static final class InstanceHolder {
    private static final ServicesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ServicesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
