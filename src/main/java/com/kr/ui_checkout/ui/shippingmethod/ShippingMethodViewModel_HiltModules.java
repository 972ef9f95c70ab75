/*
 * Registers ShippingMethodViewModel in two Dagger maps keyed by its class. One holds the instance
 * typed as ViewModel, and the other holds the constant true.
 */
package com.kr.ui_checkout.ui.shippingmethod;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ShippingMethodViewModel_HiltModules {
  private ShippingMethodViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Has no implementation: Dagger reuses the ShippingMethodViewModel binding and stores it under
     * its class key. The private constructor above keeps the module from being instantiated.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ShippingMethodViewModel.class)
    public abstract ViewModel binds(ShippingMethodViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true; the entry matters only through its key.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ShippingMethodViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
