/*
 * Adds WasfatyValidatorViewModel to two maps under the same class key. BindsModule maps it to the
 * instance as a ViewModel, and KeyModule maps it to the constant true.
 */
package com.kr.ui_prescription.wasfaty.validator;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * The Hilt add-on Module that binds type `WasfatyValidatorViewModel` into a map keyed by its
 * class.
 */
public final class WasfatyValidatorViewModel_HiltModules {
  /**
   * The outer class only groups the two modules; the private constructor stops it from being
   * instantiated.
   */
  private WasfatyValidatorViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(WasfatyValidatorViewModel.class)
    public abstract ViewModel binds(WasfatyValidatorViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(WasfatyValidatorViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
