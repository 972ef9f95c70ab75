/*
 * Registers NewAddressFragViewModel with Hilt's view model lookup: BindsModule puts it into a
 * string-keyed map of ViewModels and KeyModule adds the same key to a string set.
 */
package com.kr.aldawaa.screen.newaddress;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NewAddressFragViewModel_HiltModules {
  private NewAddressFragViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.kr.aldawaa.screen.newaddress.NewAddressFragViewModel")
    public abstract ViewModel binds(NewAddressFragViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.kr.aldawaa.screen.newaddress.NewAddressFragViewModel";
    }
  }
}
