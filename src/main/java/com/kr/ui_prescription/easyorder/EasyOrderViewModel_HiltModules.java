/*
 * Maps EasyOrderViewModel as a ViewModel under its class key through BindsModule. KeyModule
 * contributes a true flag under that same key to the class-keyed boolean map, so both maps agree
 * on the entry.
 */
package com.kr.ui_prescription.easyorder;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EasyOrderViewModel_HiltModules {
  private EasyOrderViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EasyOrderViewModel.class)
    public abstract ViewModel binds(EasyOrderViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EasyOrderViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
