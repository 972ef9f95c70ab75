/*
 * Adds QitafViewModel to two Dagger maps keyed by its class. One maps it to the instance typed as
 * ViewModel; the other maps it to true.
 */
package com.kr.ui_checkout.ui.qitaf;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class QitafViewModel_HiltModules {
  private QitafViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(QitafViewModel.class)
    public abstract ViewModel binds(QitafViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true; the class key is what the entry records.
     */
    @Provides
    @IntoMap
    @LazyClassKey(QitafViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
