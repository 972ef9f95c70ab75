/*
 * Registers PresciptionViewModel through Dagger multibindings. BindsModule puts the view model
 * into a String-keyed map of ViewModel, and KeyModule adds a key string to a set of strings.
 */
package com.kr.aldawaa.screen.prescription;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PresciptionViewModel_HiltModules {
  private PresciptionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.kr.aldawaa.screen.prescription.PresciptionViewModel")
    public abstract ViewModel binds(PresciptionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Returns the same string used as the map key in BindsModule, so the set entry and the map
      // entry name the same class.
      return "com.kr.aldawaa.screen.prescription.PresciptionViewModel";
    }
  }
}
