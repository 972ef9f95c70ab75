/*
 * Supplies the GiftCardDetailsViewModel key string from KeyModule and fails fast if it is null.
 * The factory holds no state, so create() hands out one shared instance.
 */
package com.kr.aldawaa.screen.addGiftCardCart;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GiftCardDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GiftCardDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GiftCardDetailsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: INSTANCE is built the first time create() touches this class, and JVM class
   * initialization makes that step thread-safe.
   */
  private static final class InstanceHolder {
    private static final GiftCardDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GiftCardDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
