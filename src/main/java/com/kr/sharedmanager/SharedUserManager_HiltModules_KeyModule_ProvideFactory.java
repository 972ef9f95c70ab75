/*
 * Dagger factory for the Boolean entry in SharedUserManager's KeyModule. It keeps no state, so
 * create() always hands back the same holder-initialized instance.
 */
package com.kr.sharedmanager;

import dagger.internal.Factory;

public final class SharedUserManager_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  /**
   * The primitive boolean from provide() is autoboxed here to satisfy Factory<Boolean>.
   */
  @Override
  public Boolean get() {
    return provide();
  }

  public static SharedUserManager_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates to KeyModule.provide, so both this factory and direct static callers get the value
   * from one place.
   */
  public static boolean provide() {
    return SharedUserManager_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final SharedUserManager_HiltModules_KeyModule_ProvideFactory INSTANCE = new SharedUserManager_HiltModules_KeyModule_ProvideFactory();
  }
}
