/*
 * Registers ServicesViewModel under its class key in two Hilt multibinding maps. KeyModule fills a
 * map of Boolean values, and BindsModule fills a map of ViewModel values by binding the injected
 * instance as its ViewModel supertype.
 */
package com.kr.ui_services.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ServicesViewModel_HiltModules {
  private ServicesViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ServicesViewModel.class)
    public static boolean provide() {
      // A constant true; only the class key above distinguishes this map entry.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ServicesViewModel.class)
    public abstract ViewModel binds(ServicesViewModel vm);
  }
}
