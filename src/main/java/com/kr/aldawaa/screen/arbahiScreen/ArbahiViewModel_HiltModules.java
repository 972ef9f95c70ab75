/*
 * Registers ArbahiViewModel with Hilt's ViewModel lookup. BindsModule binds the ViewModel into a
 * map of ViewModel entries keyed by string. KeyModule contributes the same fully qualified class
 * name to a set of keys. The map key and the provided string are identical.
 */
package com.kr.aldawaa.screen.arbahiScreen;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ArbahiViewModel_HiltModules {
  private ArbahiViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.kr.aldawaa.screen.arbahiScreen.ArbahiViewModel")
    public abstract ViewModel binds(ArbahiViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.kr.aldawaa.screen.arbahiScreen.ArbahiViewModel";
    }
  }
}
