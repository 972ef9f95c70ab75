/*
 * Adds OtpSharedViewModel to Hilt's ViewModel maps. KeyModule contributes a true flag, and
 * BindsModule binds the concrete instance to the ViewModel type, both keyed by the
 * OtpSharedViewModel class so the lookup finds both under one key.
 */
package com.kr.ui_otp.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class OtpSharedViewModel_HiltModules {
  private OtpSharedViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OtpSharedViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(OtpSharedViewModel.class)
    public abstract ViewModel binds(OtpSharedViewModel vm);
  }
}
