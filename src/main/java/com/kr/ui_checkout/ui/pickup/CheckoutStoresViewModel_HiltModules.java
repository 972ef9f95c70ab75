/*
 * Hooks CheckoutStoresViewModel into Hilt's view-model maps: BindsModule contributes the injected
 * instance as a ViewModel entry and KeyModule a true marker entry, both under the same lazy class
 * key for CheckoutStoresViewModel.
 */
package com.kr.ui_checkout.ui.pickup;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CheckoutStoresViewModel_HiltModules {
  private CheckoutStoresViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CheckoutStoresViewModel.class)
    public abstract ViewModel binds(CheckoutStoresViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CheckoutStoresViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
