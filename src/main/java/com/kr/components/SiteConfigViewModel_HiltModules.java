/*
 * Registers SiteConfigViewModel with Dagger through two modules keyed by the same class:
 * BindsModule puts the injected instance into a ViewModel map, and KeyModule puts the constant
 * true into a boolean map.
 */
package com.kr.components;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SiteConfigViewModel_HiltModules {
  private SiteConfigViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the view model under its class key without a provider method, letting Dagger supply
     * the constructed instance.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SiteConfigViewModel.class)
    public abstract ViewModel binds(SiteConfigViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SiteConfigViewModel.class)
    public static boolean provide() {
      // The value carries nothing but the entry's presence under this key.
      return true;
    }
  }
}
