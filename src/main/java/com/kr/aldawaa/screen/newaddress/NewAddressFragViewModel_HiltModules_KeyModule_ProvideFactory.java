/*
 * Wraps NewAddressFragViewModel_HiltModules.KeyModule.provide in a Factory whose single shared
 * instance carries no state.
 */
package com.kr.aldawaa.screen.newaddress;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewAddressFragViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NewAddressFragViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException should the module method return null; it returns a fixed string.
    return Preconditions.checkNotNullFromProvides(NewAddressFragViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Initialized on first access through create.
   */
  private static final class InstanceHolder {
    private static final NewAddressFragViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewAddressFragViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
