/*
 * Registers WasfatyViewModel under its class key in two maps. BindsModule maps the class to the
 * instance as a ViewModel, and KeyModule maps the same class to true.
 */
package com.kr.ui_prescription.wasfaty;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * The Hilt add-on Module that binds type `WasfatyViewModel` into a map keyed by its class.
 */
public final class WasfatyViewModel_HiltModules {
  private WasfatyViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract method with no body: the view model is exposed as its ViewModel supertype rather
     * than built here.
     */
    @Binds
    @IntoMap
    @LazyClassKey(WasfatyViewModel.class)
    public abstract ViewModel binds(WasfatyViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(WasfatyViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
