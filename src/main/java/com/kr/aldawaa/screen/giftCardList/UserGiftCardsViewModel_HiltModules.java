/*
 * Registers UserGiftCardsViewModel with Hilt: BindsModule maps the class's full name to the view
 * model as a ViewModel, and KeyModule adds the same name to a set of strings.
 */
package com.kr.aldawaa.screen.giftCardList;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * The Hilt ViewModel generated module for UserGiftCardsViewModel.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserGiftCardsViewModel_HiltModules {
  private UserGiftCardsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.kr.aldawaa.screen.giftCardList.UserGiftCardsViewModel")
    public abstract ViewModel binds(UserGiftCardsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns the same literal that BindsModule uses as its map key; the two must stay identical.
     */
    @Provides
    @IntoSet
    @SuppressWarnings("KotlinInternal")
    public static String provide() {
      return "com.kr.aldawaa.screen.giftCardList.UserGiftCardsViewModel";
    }
  }
}
