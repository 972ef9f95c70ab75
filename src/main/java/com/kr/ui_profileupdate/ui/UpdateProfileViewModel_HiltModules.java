/*
 * Registers UpdateProfileViewModel with Hilt's view model multibinding maps. BindsModule adds the
 * view model, typed as ViewModel, to a map keyed by its class, and KeyModule adds true under the
 * same class key to a second map.
 */
package com.kr.ui_profileupdate.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class UpdateProfileViewModel_HiltModules {
  private UpdateProfileViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(UpdateProfileViewModel.class)
    public abstract ViewModel binds(UpdateProfileViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(UpdateProfileViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
