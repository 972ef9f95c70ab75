/*
 * Registers HyperPayViewModel in Hilt's view-model maps through two modules that both use the
 * class as their key.
 */
package com.kr.cura_hyperpay.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class HyperPayViewModel_HiltModules {
  private HyperPayViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds true under the HyperPayViewModel.class key, marking the class as available for lookup.
     */
    @Provides
    @IntoMap
    @LazyClassKey(HyperPayViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the injected view model into a ViewModel map under the same key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(HyperPayViewModel.class)
    public abstract ViewModel binds(HyperPayViewModel vm);
  }
}
