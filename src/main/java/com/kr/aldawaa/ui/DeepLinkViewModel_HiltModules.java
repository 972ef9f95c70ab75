/*
 * Registers DeepLinkViewModel with Dagger multibindings. BindsModule puts the view model into a
 * map of ViewModel keyed by its class. KeyModule puts the value true into a map of booleans under
 * the same class key, so both maps share that key.
 */
package com.kr.aldawaa.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DeepLinkViewModel_HiltModules {
  private DeepLinkViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DeepLinkViewModel.class)
    public abstract ViewModel binds(DeepLinkViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DeepLinkViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
