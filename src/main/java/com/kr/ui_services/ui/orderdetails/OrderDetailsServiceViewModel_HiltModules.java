/*
 * Puts OrderDetailsServiceViewModel into two Dagger multibinding maps keyed lazily by its class.
 * One module binds the injected instance under the ViewModel type, and the other maps the same key
 * to a constant true.
 */
package com.kr.ui_services.ui.orderdetails;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class OrderDetailsServiceViewModel_HiltModules {
  private OrderDetailsServiceViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(OrderDetailsServiceViewModel.class)
    public abstract ViewModel binds(OrderDetailsServiceViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OrderDetailsServiceViewModel.class)
    public static boolean provide() {
      // The value is fixed; only the map key it is registered under varies between view models.
      return true;
    }
  }
}
