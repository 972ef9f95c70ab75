/*
 * Supplies KeyModule's constant true flag as a boxed Boolean through one shared factory instance,
 * which the holder class creates lazily the first time create is called.
 */
package com.kr.components.clickHandling;

import dagger.internal.Factory;

public final class ClickHandlingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result.
    return provide();
  }

  public static ClickHandlingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ClickHandlingViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ClickHandlingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClickHandlingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
