/*
 * Exposes the ProductsReviewsViewModel key string as a Factory<String>. create() always returns
 * the single instance held by the nested holder class, which the JVM initializes lazily on first
 * use. get() and the static provide() both call KeyModule.provide(), and checkNotNullFromProvides
 * throws if it returns null.
 */
package com.kr.aldawaa.screen.products_details.productReviews;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductsReviewsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProductsReviewsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ProductsReviewsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ProductsReviewsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProductsReviewsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
