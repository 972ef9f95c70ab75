/*
 * Supplies the KeyModule name as a Dagger Factory. provide rejects a null from KeyModule.provide,
 * and create returns one shared instance.
 */
package com.kr.aldawaa.screen.cartGiftsSelect;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GiftsCartSelectViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GiftsCartSelectViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GiftsCartSelectViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM loads this holder only when create first reads it, so INSTANCE is built once, on
   * demand.
   */
  private static final class InstanceHolder {
    private static final GiftsCartSelectViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GiftsCartSelectViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
