/*
 * Makes MokafaaViewModel known to Dagger's multibinding maps under its class key. BindsModule maps
 * the key to the view model as a ViewModel, and KeyModule maps the same key to true.
 */
package com.kr.ui_checkout.ui.mokafaa;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MokafaaViewModel_HiltModules {
  private MokafaaViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MokafaaViewModel.class)
    public abstract ViewModel binds(MokafaaViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MokafaaViewModel.class)
    public static boolean provide() {
      // The constant true carries no other data, so only the key's presence in the boolean map
      // matters.
      return true;
    }
  }
}
