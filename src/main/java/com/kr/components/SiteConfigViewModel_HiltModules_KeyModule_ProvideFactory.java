/*
 * Supplies KeyModule's constant true through Dagger's Factory interface; create() hands back one
 * shared instance instead of allocating a new factory.
 */
package com.kr.components;

import dagger.internal.Factory;

public final class SiteConfigViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SiteConfigViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SiteConfigViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the JVM initializes INSTANCE once, lazily and thread-safely, when create() first
   * touches this class.
   */
  private static final class InstanceHolder {
    private static final SiteConfigViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SiteConfigViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
