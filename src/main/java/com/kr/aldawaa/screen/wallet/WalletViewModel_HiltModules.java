/*
 * Registers WalletViewModel with Hilt's view model lookup. BindsModule adds it to a multibound map
 * of ViewModel keyed by its class name. KeyModule adds that same name to a set of strings.
 */
package com.kr.aldawaa.screen.wallet;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WalletViewModel_HiltModules {
  private WalletViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.kr.aldawaa.screen.wallet.WalletViewModel")
    public abstract ViewModel binds(WalletViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string must match the map key above exactly, or the lookup cannot find the binding.
      return "com.kr.aldawaa.screen.wallet.WalletViewModel";
    }
  }
}
