/*
 * Supplies the SignupViewModel key string from KeyModule.provide and fails if that method returns
 * null. Every call to create returns the same shared factory.
 */
package com.kr.aldawaa.screen.signup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignupViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SignupViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SignupViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The nested holder class delays creating the instance until create is first called, and Java
     * class initialization makes that creation thread-safe.
     */
    private static final SignupViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SignupViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
