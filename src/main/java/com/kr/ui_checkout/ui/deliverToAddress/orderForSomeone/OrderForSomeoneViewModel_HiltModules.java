/*
 * Registers OrderForSomeoneViewModel in two Dagger map multibindings keyed by its class.
 * BindsModule maps that key to the view model, typed as ViewModel, and KeyModule puts true under
 * the same key, which marks the class as present in the key map.
 */
package com.kr.ui_checkout.ui.deliverToAddress.orderForSomeone;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class OrderForSomeoneViewModel_HiltModules {
  private OrderForSomeoneViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds adds no creation logic; the map value is the injected OrderForSomeoneViewModel itself.
     */
    @Binds
    @IntoMap
    @LazyClassKey(OrderForSomeoneViewModel.class)
    public abstract ViewModel binds(OrderForSomeoneViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OrderForSomeoneViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
