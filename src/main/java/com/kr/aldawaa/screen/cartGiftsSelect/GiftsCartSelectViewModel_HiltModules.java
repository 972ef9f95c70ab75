/*
 * Registers GiftsCartSelectViewModel with Hilt. BindsModule puts the view model into a ViewModel
 * map under its fully qualified class name, and KeyModule adds that same name to a string set.
 */
package com.kr.aldawaa.screen.cartGiftsSelect;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GiftsCartSelectViewModel_HiltModules {
  private GiftsCartSelectViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.kr.aldawaa.screen.cartGiftsSelect.GiftsCartSelectViewModel")
    public abstract ViewModel binds(GiftsCartSelectViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Identical to the StringKey in BindsModule, so the set entry names the same key used in the
      // map.
      return "com.kr.aldawaa.screen.cartGiftsSelect.GiftsCartSelectViewModel";
    }
  }
}
