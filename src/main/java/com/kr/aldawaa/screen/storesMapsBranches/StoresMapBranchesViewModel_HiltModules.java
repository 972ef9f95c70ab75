/*
 * Declares two Dagger modules for StoresMapBranchesViewModel. KeyModule contributes the full class
 * name to a string set, and BindsModule maps that same name to the view model as a ViewModel.
 */
package com.kr.aldawaa.screen.storesMapsBranches;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class StoresMapBranchesViewModel_HiltModules {
  private StoresMapBranchesViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay equal to the StringKey in BindsModule, so both bindings name one class.
      return "com.kr.aldawaa.screen.storesMapsBranches.StoresMapBranchesViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.kr.aldawaa.screen.storesMapsBranches.StoresMapBranchesViewModel")
    public abstract ViewModel binds(StoresMapBranchesViewModel vm);
  }
}
