/*
 * Exposes KeyModule.provide() as a Factory<Boolean>, so the map entry that marks
 * OrderForSomeoneViewModel is always the boxed value true.
 */
package com.kr.ui_checkout.ui.deliverToAddress.orderForSomeone;

import dagger.internal.Factory;

public final class OrderForSomeoneViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OrderForSomeoneViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OrderForSomeoneViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The holder class defers creating the single shared instance until create() first runs. Class
     * initialization makes that creation thread-safe, and sharing is fine because the factory
     * holds no state.
     */
    private static final OrderForSomeoneViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrderForSomeoneViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
