/*
 * Puts DeliveryMethodViewModel into a class-keyed ViewModel map through BindsModule. KeyModule
 * adds a true flag under the same class key, so the class appears both as a bound instance and in
 * the key set.
 */
package com.kr.ui_prescription.collectanddelivery.delivery;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DeliveryMethodViewModel_HiltModules {
  private DeliveryMethodViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DeliveryMethodViewModel.class)
    public abstract ViewModel binds(DeliveryMethodViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DeliveryMethodViewModel.class)
    public static boolean provide() {
      // Only the map key matters here; the value is a fixed true.
      return true;
    }
  }
}
