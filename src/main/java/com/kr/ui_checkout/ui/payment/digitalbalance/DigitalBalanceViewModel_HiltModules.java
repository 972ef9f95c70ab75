/*
 * Adds DigitalBalanceViewModel to two maps keyed by its class. BindsModule exposes the view model
 * as a ViewModel value, and KeyModule adds a constant true entry under the matching key, so the
 * two maps always list the same class.
 */
package com.kr.ui_checkout.ui.payment.digitalbalance;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DigitalBalanceViewModel_HiltModules {
  /**
   * The private constructor keeps the outer class from being created, since it only groups the
   * modules.
   */
  private DigitalBalanceViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DigitalBalanceViewModel.class)
    public abstract ViewModel binds(DigitalBalanceViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DigitalBalanceViewModel.class)
    public static boolean provide() {
      // A constant marker, with no input that could change it.
      return true;
    }
  }
}
