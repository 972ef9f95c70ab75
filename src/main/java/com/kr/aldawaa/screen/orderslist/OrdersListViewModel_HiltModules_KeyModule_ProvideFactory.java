/*
 * Exposes KeyModule's class-name string as a Dagger Factory through one shared, lazily built
 * instance.
 */
package com.kr.aldawaa.screen.orderslist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrdersListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OrdersListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide() ever returns null, since a @Provides result must not be null.
    return Preconditions.checkNotNullFromProvides(OrdersListViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM creates INSTANCE once, on the first call to create().
   */
  private static final class InstanceHolder {
    private static final OrdersListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrdersListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
