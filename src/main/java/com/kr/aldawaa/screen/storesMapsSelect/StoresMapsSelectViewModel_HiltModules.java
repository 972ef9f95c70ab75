/*
 * Registers StoresMapsSelectViewModel with Hilt. BindsModule puts it into a ViewModel map keyed by
 * its class name, and KeyModule puts that same name into a set of strings.
 */
package com.kr.aldawaa.screen.storesMapsSelect;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class StoresMapsSelectViewModel_HiltModules {
  private StoresMapsSelectViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.kr.aldawaa.screen.storesMapsSelect.StoresMapsSelectViewModel")
    public abstract ViewModel binds(StoresMapsSelectViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.kr.aldawaa.screen.storesMapsSelect.StoresMapsSelectViewModel";
    }
  }
}
