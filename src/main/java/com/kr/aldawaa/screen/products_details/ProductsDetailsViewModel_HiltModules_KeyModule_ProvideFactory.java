/*
 * Exposes the ProductsDetailsViewModel key string as a Factory<String>. create() returns one
 * shared instance, held in a nested holder class that the JVM initializes on first access. Both
 * get() and the static provide() delegate to KeyModule.provide(). checkNotNullFromProvides throws
 * if that method returns null.
 */
package com.kr.aldawaa.screen.products_details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductsDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProductsDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ProductsDetailsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ProductsDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProductsDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
