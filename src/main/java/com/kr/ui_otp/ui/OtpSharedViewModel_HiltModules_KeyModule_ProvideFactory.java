/*
 * Wraps KeyModule.provide() as a Dagger Factory so the OtpSharedViewModel key flag can be supplied
 * through the provider graph. Having no state, the factory is created once in the holder class,
 * and every create() call returns that same object.
 */
package com.kr.ui_otp.ui;

import dagger.internal.Factory;

public final class OtpSharedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OtpSharedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OtpSharedViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final OtpSharedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OtpSharedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
