/*
 * Wraps VerificationViewModel_HiltModules.KeyModule.provide as a Dagger factory of the key string;
 * create always returns the one instance kept in InstanceHolder.
 */
package com.kr.aldawaa.screen.verification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VerificationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VerificationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VerificationViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is loaded on the first call to create, so the single instance is built
   * lazily, and class initialization keeps that thread-safe without locking.
   */
  private static final class InstanceHolder {
    private static final VerificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VerificationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
