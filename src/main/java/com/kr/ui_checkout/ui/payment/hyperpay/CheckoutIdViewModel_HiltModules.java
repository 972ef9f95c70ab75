/*
 * Lists CheckoutIdViewModel in two maps keyed by its class. BindsModule adds it as a ViewModel
 * value, and KeyModule adds a true flag under the same class key.
 */
package com.kr.ui_checkout.ui.payment.hyperpay;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CheckoutIdViewModel_HiltModules {
  /**
   * The private constructor blocks creating the outer class, which only groups the two modules.
   */
  private CheckoutIdViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CheckoutIdViewModel.class)
    public abstract ViewModel binds(CheckoutIdViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CheckoutIdViewModel.class)
    public static boolean provide() {
      // The value is fixed, so the entry is present only because it was added under this class
      // key.
      return true;
    }
  }
}
