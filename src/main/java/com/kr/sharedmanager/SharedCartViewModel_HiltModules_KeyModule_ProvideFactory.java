/*
 * Dagger factory for KeyModule's Boolean map entry. It holds no state, so one shared instance
 * serves every caller.
 */
package com.kr.sharedmanager;

import dagger.internal.Factory;

public final class SharedCartViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SharedCartViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SharedCartViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder only when create() first touches it, which gives lazy,
   * thread-safe creation without locking.
   */
  private static final class InstanceHolder {
    private static final SharedCartViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SharedCartViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
