/*
 * Adds DeliveryModesViewModel to the map multibindings keyed by its class. BindsModule supplies
 * the map value as a ViewModel, and KeyModule supplies true for the same key so the class appears
 * in the key map.
 */
package com.kr.ui_checkout.ui.deliverymodes;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DeliveryModesViewModel_HiltModules {
  private DeliveryModesViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DeliveryModesViewModel.class)
    public abstract ViewModel binds(DeliveryModesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DeliveryModesViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
