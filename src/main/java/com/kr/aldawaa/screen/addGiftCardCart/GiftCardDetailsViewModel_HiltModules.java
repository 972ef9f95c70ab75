/*
 * Registers GiftCardDetailsViewModel with Hilt's view model lookup. BindsModule puts it into a
 * ViewModel map keyed by its fully qualified class name, and KeyModule adds that same name to a
 * string set.
 */
package com.kr.aldawaa.screen.addGiftCardCart;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GiftCardDetailsViewModel_HiltModules {
  private GiftCardDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.kr.aldawaa.screen.addGiftCardCart.GiftCardDetailsViewModel")
    public abstract ViewModel binds(GiftCardDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the StringKey on binds above, because the key set and the map entry
      // are matched by this string.
      return "com.kr.aldawaa.screen.addGiftCardCart.GiftCardDetailsViewModel";
    }
  }
}
