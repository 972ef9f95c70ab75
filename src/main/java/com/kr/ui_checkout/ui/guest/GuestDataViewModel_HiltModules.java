/*
 * Registers GuestDataViewModel in two map multibindings under its class key. BindsModule maps the
 * key to the view model typed as ViewModel, and KeyModule maps the same key to true, recording the
 * class in the key map.
 */
package com.kr.ui_checkout.ui.guest;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Only holds the two nested modules; the private constructor blocks creating the outer class.
 */
public final class GuestDataViewModel_HiltModules {
  private GuestDataViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(GuestDataViewModel.class)
    public abstract ViewModel binds(GuestDataViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GuestDataViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
