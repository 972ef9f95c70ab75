/*
 * Exposes the KeyModule boolean for UpdateAppViewModel, which is always true. create hands out a
 * single instance that InstanceHolder builds lazily, and get boxes the value into a Boolean.
 */
package com.kr.aldawaa.ui;

import dagger.internal.Factory;

public final class UpdateAppViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UpdateAppViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UpdateAppViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final UpdateAppViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UpdateAppViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
