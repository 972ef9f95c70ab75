/*
 * Exposes KeyModule's class-name string as a Factory. create returns one shared instance kept in a
 * holder class, and provide fails on a null result instead of returning it.
 */
package com.kr.aldawaa.screen.loginFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginFragViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LoginFragViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LoginFragViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building the shared instance until create first touches it, and JVM
   * class initialization makes that step thread-safe.
   */
  private static final class InstanceHolder {
    private static final LoginFragViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginFragViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
