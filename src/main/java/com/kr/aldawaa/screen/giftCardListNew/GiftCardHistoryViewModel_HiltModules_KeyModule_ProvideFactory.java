/*
 * Exposes KeyModule's key string as a stateless Factory. get and the static provide both return it
 * after a non-null check, and create always returns one shared instance.
 */
package com.kr.aldawaa.screen.giftCardListNew;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GiftCardHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GiftCardHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null; the constant returned
    // here never triggers that.
    return Preconditions.checkNotNullFromProvides(GiftCardHistoryViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialized only when create first touches it, and JVM class
   * initialization makes that single construction thread-safe.
   */
  private static final class InstanceHolder {
    private static final GiftCardHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GiftCardHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
