/*
 * Registers ProductsListViewModel with Hilt through two modules. BindsModule adds it to a map of
 * ViewModels under its class-name string, and KeyModule puts that same string into a set of keys.
 * The private constructors mean both are used only through their Dagger annotations.
 */
package com.kr.aldawaa.screen.productsList;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProductsListViewModel_HiltModules {
  private ProductsListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey must stay character-for-character equal to KeyModule.provide's return value,
     * or the key and the bound ViewModel will not line up.
     */
    @Binds
    @IntoMap
    @StringKey("com.kr.aldawaa.screen.productsList.ProductsListViewModel")
    public abstract ViewModel binds(ProductsListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds one String to a multibound set; its value matches the BindsModule map key.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.kr.aldawaa.screen.productsList.ProductsListViewModel";
    }
  }
}
