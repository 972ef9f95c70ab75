/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean. create returns one shared instance
 * held in a nested holder class, so that instance is built on first use.
 */
package com.kr.ui_component.brands;

import dagger.internal.Factory;

public final class BrandsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BrandsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BrandsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final BrandsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BrandsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
