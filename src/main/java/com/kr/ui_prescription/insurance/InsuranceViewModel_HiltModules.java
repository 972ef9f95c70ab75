/*
 * Holds two injection modules that register InsuranceViewModel under its class key. One binds the
 * instance into a map of ViewModel values, and the other puts true into a map of booleans under
 * the same key.
 */
package com.kr.ui_prescription.insurance;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * The Hilt add-on Module that binds type `InsuranceViewModel` into a map keyed by its class.
 */
public final class InsuranceViewModel_HiltModules {
  private InsuranceViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * No body is needed because the view model itself is exposed as its ViewModel supertype.
     */
    @Binds
    @IntoMap
    @LazyClassKey(InsuranceViewModel.class)
    public abstract ViewModel binds(InsuranceViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(InsuranceViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
