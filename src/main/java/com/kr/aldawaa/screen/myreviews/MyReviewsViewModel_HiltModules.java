/*
 * Registers MyReviewsViewModel with Hilt's view model lookup: one module binds it into a
 * string-keyed map of ViewModels, the other adds the same key to a string set.
 */
package com.kr.aldawaa.screen.myreviews;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MyReviewsViewModel_HiltModules {
  private MyReviewsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.kr.aldawaa.screen.myreviews.MyReviewsViewModel")
    public abstract ViewModel binds(MyReviewsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.kr.aldawaa.screen.myreviews.MyReviewsViewModel";
    }
  }
}
