/*
 * Registers ProductsReviewsViewModel with Hilt's view-model lookup. BindsModule puts the view
 * model into a map of ViewModel bindings, keyed by its fully qualified class name. KeyModule adds
 * that identical class-name string to a set of keys, so the map entry and the set entry share one
 * key.
 */
package com.kr.aldawaa.screen.products_details.productReviews;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProductsReviewsViewModel_HiltModules {
  private ProductsReviewsViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.kr.aldawaa.screen.products_details.productReviews.ProductsReviewsViewModel")
    public abstract ViewModel binds(ProductsReviewsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.kr.aldawaa.screen.products_details.productReviews.ProductsReviewsViewModel";
    }
  }
}
