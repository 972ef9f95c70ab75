/*
 * Declares two Dagger modules for SignupViewModel. KeyModule contributes the class name to a set
 * of strings, and BindsModule binds SignupViewModel into a ViewModel map under that same name.
 */
package com.kr.aldawaa.screen.signup;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SignupViewModel_HiltModules {
  private SignupViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay equal to the StringKey on BindsModule.binds, so the set entry and the map key
      // match.
      return "com.kr.aldawaa.screen.signup.SignupViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.kr.aldawaa.screen.signup.SignupViewModel")
    public abstract ViewModel binds(SignupViewModel vm);
  }
}
