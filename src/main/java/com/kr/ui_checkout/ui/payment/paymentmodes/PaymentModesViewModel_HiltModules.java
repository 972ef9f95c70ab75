/*
 * Adds PaymentModesViewModel to two maps keyed by its class. BindsModule adds the view model
 * itself as a ViewModel, and KeyModule adds a constant true entry under the same class key.
 */
package com.kr.ui_checkout.ui.payment.paymentmodes;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PaymentModesViewModel_HiltModules {
  /**
   * The outer class only groups the modules, and its private constructor keeps it from being
   * created.
   */
  private PaymentModesViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PaymentModesViewModel.class)
    public abstract ViewModel binds(PaymentModesViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PaymentModesViewModel.class)
    public static boolean provide() {
      // Always returns true, so the entry only marks that the class has been registered.
      return true;
    }
  }
}
