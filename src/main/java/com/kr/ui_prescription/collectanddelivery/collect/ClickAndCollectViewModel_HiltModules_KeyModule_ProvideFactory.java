/*
 * Exposes KeyModule's constant true flag as a Dagger Factory<Boolean>. get boxes the primitive
 * from the static provide, which delegates straight to the module.
 */
package com.kr.ui_prescription.collectanddelivery.collect;

import dagger.internal.Factory;

public final class ClickAndCollectViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ClickAndCollectViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // The factory has no state, so every create call returns one shared instance. That instance is
    // built when the holder class is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ClickAndCollectViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ClickAndCollectViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClickAndCollectViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
