/*
 * Hands out one shared, stateless factory whose get() returns KeyModule's constant true as a
 * Boolean.
 */
package com.kr.ui_checkout.ui.timeslots;

import dagger.internal.Factory;

public final class TimeSlotsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TimeSlotsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TimeSlotsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazily created on the first create() call. Class initialization guarantees a single instance
   * across threads.
   */
  private static final class InstanceHolder {
    private static final TimeSlotsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TimeSlotsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
