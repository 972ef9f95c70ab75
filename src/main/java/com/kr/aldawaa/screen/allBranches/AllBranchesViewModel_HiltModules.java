/*
 * Registers AllBranchesViewModel with Hilt's ViewModel lookup through two Dagger modules.
 * BindsModule binds the ViewModel into a map of ViewModel entries keyed by string. KeyModule adds
 * a string to a set of keys. The map key and the set entry are the same fully qualified class
 * name.
 */
package com.kr.aldawaa.screen.allBranches;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AllBranchesViewModel_HiltModules {
  private AllBranchesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.kr.aldawaa.screen.allBranches.AllBranchesViewModel")
    public abstract ViewModel binds(AllBranchesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.kr.aldawaa.screen.allBranches.AllBranchesViewModel";
    }
  }
}
