/*
 * Registers CountryCodeViewModel under its class key in two maps: the ViewModel binding map and a
 * Boolean marker map whose entries are always true.
 */
package com.kr.components.countryCodeView;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CountryCodeViewModel_HiltModules {
  private CountryCodeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CountryCodeViewModel.class)
    public abstract ViewModel binds(CountryCodeViewModel countryCodeViewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is constant, so an entry only tells whether the key is present.
     */
    @Provides
    @IntoMap
    @LazyClassKey(CountryCodeViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
