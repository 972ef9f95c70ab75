/*
 * Exposes KeyModule's constant true to Dagger through one shared factory object. The create method
 * hands out that object, and get delegates to the static provide.
 */
package com.kr.ui_checkout.ui.missingProduct;

import dagger.internal.Factory;

public final class MissingProductViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MissingProductViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MissingProductViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The holder class delays building the single instance until create first reads it, which
     * relies on the JVM initializing classes lazily.
     */
    private static final MissingProductViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MissingProductViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
