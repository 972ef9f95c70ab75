package com.kr.ui_arbahi.ui.arabhi_guest_user;

import dagger.internal.Factory;

/**
 * Dagger factory for the KeyModule boolean entry; get and provide both return KeyModule.provide,
 * so the value is always true.
 */
public final class ArabahiViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ArabahiViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance held in a nested class, which the JVM initialises on first use
    // of create.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ArabahiViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ArabahiViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ArabahiViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
