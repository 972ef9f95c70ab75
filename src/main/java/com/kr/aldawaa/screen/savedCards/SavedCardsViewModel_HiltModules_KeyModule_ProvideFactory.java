/*
 * Exposes the saved-cards view-model key string as a Dagger Factory. get() delegates to the static
 * provide(), which calls KeyModule.provide() and has Preconditions check the result for null.
 * create() returns the single instance kept in a holder class.
 */
package com.kr.aldawaa.screen.savedCards;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SavedCardsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SavedCardsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SavedCardsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SavedCardsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SavedCardsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
