/*
 * Registers GiftsViewModel with Hilt's view-model lookup under its fully qualified class name.
 * BindsModule adds the instance to a string-keyed map of ViewModel, and KeyModule adds the same
 * string to a set. The two literals are identical, which is what lets a set entry find its map
 * entry.
 */
package com.kr.aldawaa.screen.gifts;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GiftsViewModel_HiltModules {
  private GiftsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.kr.aldawaa.screen.gifts.GiftsViewModel")
    public abstract ViewModel binds(GiftsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes one element to a set that every view model's key module adds to.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.kr.aldawaa.screen.gifts.GiftsViewModel";
    }
  }
}
