/*
 * Exposes KeyModule's constant true through the Dagger Factory interface, using one shared
 * stateless instance for every create() call.
 */
package com.kr.ui_services.ui.orderdetails;

import dagger.internal.Factory;

public final class OrderDetailsServiceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OrderDetailsServiceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OrderDetailsServiceViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder is loaded on the first create() call, so the single instance is created lazily and
   * only once.
   */
  private static final class InstanceHolder {
    private static final OrderDetailsServiceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrderDetailsServiceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
