/*
 * Supplies KeyModule's class-name string to Dagger. get() and the static provide() both call
 * KeyModule.provide(). The result goes through Preconditions.checkNotNullFromProvides, which
 * throws if the string is null.
 */
package com.kr.aldawaa.screen.allBranches;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AllBranchesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AllBranchesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so the holder class creates one shared instance the first time
    // create() is called.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AllBranchesViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AllBranchesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AllBranchesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
