/*
 * Wraps KeyModule's key string as a Factory with no state. get and provide return the string after
 * a null check, and create always hands back the same lazily built instance.
 */
package com.kr.aldawaa.screen.gifts;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GiftsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GiftsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null; the constant returned here never does.
    return Preconditions.checkNotNullFromProvides(GiftsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final GiftsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GiftsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
