/*
 * Registers CuraPaymentViewModel under its fully qualified class name. BindsModule contributes the
 * instance to a String-keyed ViewModel map, and KeyModule contributes the same string to a set of
 * keys. The two literals must match exactly.
 */
package com.kr.aldawaa.screen.cura;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CuraPaymentViewModel_HiltModules {
  private CuraPaymentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.kr.aldawaa.screen.cura.CuraPaymentViewModel")
    public abstract ViewModel binds(CuraPaymentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.kr.aldawaa.screen.cura.CuraPaymentViewModel";
    }
  }
}
