/*
 * Adapts the static KeyModule.provide() of GiftWrapViewModel_HiltModules into a Factory<Boolean>
 * that always yields true.
 */
package com.kr.ui_checkout.ui.giftwrap;

import dagger.internal.Factory;

public final class GiftWrapViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns the one shared instance, which is built lazily when InstanceHolder is first loaded.
   */
  public static GiftWrapViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GiftWrapViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final GiftWrapViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GiftWrapViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
