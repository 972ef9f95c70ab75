/*
 * Registers ProductsDetailsViewModel with Hilt's view-model lookup. BindsModule adds the view
 * model to a map of ViewModel bindings, keyed by its fully qualified class name. KeyModule
 * contributes that same class-name string to a set of keys, so both modules use an identical key
 * string.
 */
package com.kr.aldawaa.screen.products_details;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProductsDetailsViewModel_HiltModules {
  private ProductsDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.kr.aldawaa.screen.products_details.ProductsDetailsViewModel")
    public abstract ViewModel binds(ProductsDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.kr.aldawaa.screen.products_details.ProductsDetailsViewModel";
    }
  }
}
