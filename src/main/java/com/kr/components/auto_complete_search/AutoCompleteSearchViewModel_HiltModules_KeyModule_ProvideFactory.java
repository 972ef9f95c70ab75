/*
 * Dagger factory for KeyModule's boolean entry. create() returns one shared instance, held in a
 * nested class so it is built on first use. get() and provide() both delegate to
 * KeyModule.provide(), which always returns true.
 */
package com.kr.components.auto_complete_search;

import dagger.internal.Factory;

public final class AutoCompleteSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AutoCompleteSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AutoCompleteSearchViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final AutoCompleteSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AutoCompleteSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
