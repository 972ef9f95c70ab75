/*
 * Supplies the ArbahiViewModel key string to Dagger. get() delegates to the static provide(),
 * which calls KeyModule.provide(). Preconditions.checkNotNullFromProvides throws if that string is
 * null.
 */
package com.kr.aldawaa.screen.arbahiScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArbahiViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ArbahiViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory is stateless, so one lazily built instance is shared by every caller.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ArbahiViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ArbahiViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ArbahiViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
