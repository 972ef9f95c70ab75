package com.kr.aldawaa.screen.search;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SearchViewModel_HiltModules {
  private SearchViewModel_HiltModules() {
  }

  /**
   * Adds the view model's class name to the set of keys Hilt checks to decide which view models it
   * can create.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.kr.aldawaa.screen.search.SearchViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must equal the KeyModule string exactly, or the lookup by class name finds
     * nothing.
     */
    @Binds
    @IntoMap
    @StringKey("com.kr.aldawaa.screen.search.SearchViewModel")
    public abstract ViewModel binds(SearchViewModel vm);
  }
}
