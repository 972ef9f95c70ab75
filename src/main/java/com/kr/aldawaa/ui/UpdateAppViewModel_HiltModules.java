/*
 * Registers UpdateAppViewModel with Dagger multibindings. BindsModule adds the view model to a
 * ViewModel map keyed by its class. KeyModule adds true to a boolean map under that same class
 * key.
 */
package com.kr.aldawaa.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class UpdateAppViewModel_HiltModules {
  private UpdateAppViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(UpdateAppViewModel.class)
    public abstract ViewModel binds(UpdateAppViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(UpdateAppViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
