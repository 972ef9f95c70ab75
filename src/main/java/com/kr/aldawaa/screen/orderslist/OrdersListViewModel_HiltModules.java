/*
 * Registers OrdersListViewModel with Hilt through two Dagger modules. BindsModule places it in a
 * ViewModel map under its class name, and KeyModule contributes the same name to a string set.
 */
package com.kr.aldawaa.screen.orderslist;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OrdersListViewModel_HiltModules {
  private OrdersListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.kr.aldawaa.screen.orderslist.OrdersListViewModel")
    public abstract ViewModel binds(OrdersListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.kr.aldawaa.screen.orderslist.OrdersListViewModel";
    }
  }
}
