/*
 * Registers TrackingViewModel in Hilt's view model maps. BindsModule puts the instance under its
 * class key, and KeyModule puts a true flag under the same key.
 */
package com.kr.ui_profileorder.tracking;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TrackingViewModel_HiltModules {
  private TrackingViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TrackingViewModel.class)
    public abstract ViewModel binds(TrackingViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TrackingViewModel.class)
    public static boolean provide() {
      // The value is a constant true, so the entry's key carries the information.
      return true;
    }
  }
}
