/*
 * Places TimeSlotsViewModel in two class-keyed Dagger maps. One holds the instance typed as
 * ViewModel; the other holds true for the same key.
 */
package com.kr.ui_checkout.ui.timeslots;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TimeSlotsViewModel_HiltModules {
  private TimeSlotsViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TimeSlotsViewModel.class)
    public abstract ViewModel binds(TimeSlotsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Constant true; the key records which class is registered.
     */
    @Provides
    @IntoMap
    @LazyClassKey(TimeSlotsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
