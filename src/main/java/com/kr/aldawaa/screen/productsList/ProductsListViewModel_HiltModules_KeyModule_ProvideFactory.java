/*
 * Wraps ProductsListViewModel_HiltModules.KeyModule.provide in a Factory of String. get()
 * delegates to the static provide(), which null-checks the module's return value. One shared
 * factory instance is returned by create().
 */
package com.kr.aldawaa.screen.productsList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductsListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns the single instance from InstanceHolder; the JVM creates it lazily when the holder
   * class is first accessed.
   */
  public static ProductsListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The null check throws on a null result, but the module returns a fixed literal, so it always
    // passes here.
    return Preconditions.checkNotNullFromProvides(ProductsListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ProductsListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProductsListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
