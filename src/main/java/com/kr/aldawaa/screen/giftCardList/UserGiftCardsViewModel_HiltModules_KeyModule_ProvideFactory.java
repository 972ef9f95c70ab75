/*
 * Wraps KeyModule.provide() as a Dagger Factory of String: get() delegates to the static
 * provide(), which null-checks the module's result with checkNotNullFromProvides before returning
 * it.
 */
package com.kr.aldawaa.screen.giftCardList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class UserGiftCardsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  // Returns one shared instance from the holder; the factory has no state, so every caller can use
  // the same object.
  public static UserGiftCardsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UserGiftCardsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    @SuppressWarnings("KotlinInternal")
    private static final UserGiftCardsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserGiftCardsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
