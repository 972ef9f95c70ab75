/*
 * Registers StoreLocatorViewModel in two Dagger multibinding maps under a lazily loaded class key.
 * BindsModule supplies the injected instance typed as ViewModel, and KeyModule supplies a constant
 * true under the same key.
 */
package com.kr.ui_storelocator;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class StoreLocatorViewModel_HiltModules {
  private StoreLocatorViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(StoreLocatorViewModel.class)
    public abstract ViewModel binds(StoreLocatorViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(StoreLocatorViewModel.class)
    public static boolean provide() {
      // Constant: the entry's presence under this key is what it contributes, not its value.
      return true;
    }
  }
}
