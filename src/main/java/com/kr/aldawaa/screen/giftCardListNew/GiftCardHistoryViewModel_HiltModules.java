/*
 * Registers GiftCardHistoryViewModel with Hilt's view-model lookup under its fully qualified class
 * name. BindsModule puts the instance into a string-keyed map of ViewModel, and KeyModule adds the
 * same string to a set. Because the two strings are identical, a key taken from the set finds the
 * map entry.
 */
package com.kr.aldawaa.screen.giftCardListNew;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GiftCardHistoryViewModel_HiltModules {
  private GiftCardHistoryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binding, not building: Dagger uses the view model's own injectable constructor and files the
     * result under this key.
     */
    @Binds
    @IntoMap
    @StringKey("com.kr.aldawaa.screen.giftCardListNew.GiftCardHistoryViewModel")
    public abstract ViewModel binds(GiftCardHistoryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.kr.aldawaa.screen.giftCardListNew.GiftCardHistoryViewModel";
    }
  }
}
