/*
 * Registers FilterViewModel with Hilt's view-model lookup: BindsModule puts the view model into a
 * map of ViewModel keyed by its class name, and KeyModule adds the same name to a set of strings.
 */
package com.kr.aldawaa.screen.filter;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * The Hilt ViewModel generated module for FilterViewModel.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FilterViewModel_HiltModules {
  private FilterViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key is the same full class name that KeyModule provides, so both registrations use
     * one identifier.
     */
    @Binds
    @IntoMap
    @StringKey("com.kr.aldawaa.screen.filter.FilterViewModel")
    public abstract ViewModel binds(FilterViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings("KotlinInternal")
    public static String provide() {
      return "com.kr.aldawaa.screen.filter.FilterViewModel";
    }
  }
}
