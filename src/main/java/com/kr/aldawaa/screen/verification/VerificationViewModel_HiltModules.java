/*
 * Registers VerificationViewModel with Hilt. BindsModule adds it to a ViewModel map under its full
 * class name, and KeyModule adds that name to a string set.
 */
package com.kr.aldawaa.screen.verification;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VerificationViewModel_HiltModules {
  private VerificationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.kr.aldawaa.screen.verification.VerificationViewModel")
    public abstract ViewModel binds(VerificationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay equal to the StringKey on BindsModule.binds so that both entries name the same
      // view model.
      return "com.kr.aldawaa.screen.verification.VerificationViewModel";
    }
  }
}
