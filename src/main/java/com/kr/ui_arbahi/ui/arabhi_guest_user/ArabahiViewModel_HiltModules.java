/*
 * Registers ArabahiViewModel in two Dagger multibound maps keyed lazily by its class: one maps the
 * class to the ViewModel instance, the other to a boolean true that marks the class as present.
 */
package com.kr.ui_arbahi.ui.arabhi_guest_user;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ArabahiViewModel_HiltModules {
  private ArabahiViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds ArabahiViewModel into a map of ViewModel values under its class key, so code holding
     * the map can look up this view model by class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ArabahiViewModel.class)
    public abstract ViewModel binds(ArabahiViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true; the entry's presence under the class key carries the meaning, not the
     * value.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ArabahiViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
