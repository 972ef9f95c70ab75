/*
 * Registers ClickAndCollectViewModel in Hilt's class-keyed view model map. BindsModule, installed
 * in the ViewModelComponent, binds the concrete class as a ViewModel map entry. KeyModule,
 * installed in the ActivityRetainedComponent, adds a true flag under the same class key so that
 * the key set lists this view model. Both entries must use the same LazyClassKey, or the lookup by
 * class will not match.
 */
package com.kr.ui_prescription.collectanddelivery.collect;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ClickAndCollectViewModel_HiltModules {
  private ClickAndCollectViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ClickAndCollectViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ClickAndCollectViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ClickAndCollectViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is always true; only the key's presence in the set carries meaning.
      return true;
    }
  }
}
