package com.kr.ui_prescription.collectanddelivery.collect;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Holds the two map entries keyed by ClickAndCollectViewModel. The private constructor keeps this
 * holder from being created.
 */
public final class ClickAndCollectViewModel_HiltModules {
  private ClickAndCollectViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the view model as a plain ViewModel in a map keyed by its class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ClickAndCollectViewModel.class)
    public abstract ViewModel binds(ClickAndCollectViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The constant true under the same key records the class in a key set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ClickAndCollectViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
