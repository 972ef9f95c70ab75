/*
 * Supplies the StoresMapBranchesViewModel key string by delegating to KeyModule.provide and
 * rejecting a null result. The static create always hands back the same shared instance.
 */
package com.kr.aldawaa.screen.storesMapsBranches;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoresMapBranchesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StoresMapBranchesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a null never passes
    // through.
    return Preconditions.checkNotNullFromProvides(StoresMapBranchesViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final StoresMapBranchesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StoresMapBranchesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
