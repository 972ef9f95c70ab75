/*
 * Makes OtpViewModel discoverable by Hilt's ViewModel lookup. KeyModule puts a true entry keyed by
 * the OtpViewModel class into one map, and BindsModule puts the OtpViewModel instance, typed as
 * ViewModel, into another map under the same key.
 */
package com.kr.ui_otp.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class OtpViewModel_HiltModules {
  private OtpViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OtpViewModel.class)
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
    @LazyClassKey(OtpViewModel.class)
    public abstract ViewModel binds(OtpViewModel vm);
  }
}
