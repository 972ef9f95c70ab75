/*
 * Presents GuestDataViewModel_HiltModules.KeyModule.provide() as a Factory<Boolean>, so get()
 * always returns true, boxed.
 */
package com.kr.ui_checkout.ui.guest;

import dagger.internal.Factory;

public final class GuestDataViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GuestDataViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the single stateless instance held in InstanceHolder; it is created on first use.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GuestDataViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final GuestDataViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GuestDataViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
