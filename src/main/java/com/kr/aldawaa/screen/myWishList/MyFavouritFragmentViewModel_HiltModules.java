/*
 * Registers MyFavouritFragmentViewModel with Dagger in two ways: BindsModule puts it into a map of
 * ViewModel bindings, and KeyModule adds a key string to a set of strings.
 */
package com.kr.aldawaa.screen.myWishList;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MyFavouritFragmentViewModel_HiltModules {
  private MyFavouritFragmentViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key here and the string KeyModule returns are the same text; if one changes without
     * the other, the key set and the binding map no longer match.
     */
    @Binds
    @IntoMap
    @StringKey("com.kr.aldawaa.screen.myWishList.MyFavouritFragmentViewModel")
    public abstract ViewModel binds(MyFavouritFragmentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.kr.aldawaa.screen.myWishList.MyFavouritFragmentViewModel"
      ;}
  }
}
