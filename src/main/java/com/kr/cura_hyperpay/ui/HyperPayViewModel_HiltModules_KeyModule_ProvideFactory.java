/*
 * Wraps KeyModule.provide() as a Dagger factory. get() returns its constant true, so the factory
 * keeps no state.
 */
package com.kr.cura_hyperpay.ui;

import dagger.internal.Factory;

public final class HyperPayViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HyperPayViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HyperPayViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder creates the single shared factory the first time create() is called.
   */
  private static final class InstanceHolder {
    private static final HyperPayViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HyperPayViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
