/*
 * Registers LoginFragViewModel for view model lookup: KeyModule adds its fully qualified class
 * name to a set of strings, and BindsModule maps that same string to the view model instance.
 */
package com.kr.aldawaa.screen.loginFragment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LoginFragViewModel_HiltModules {
  private LoginFragViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.kr.aldawaa.screen.loginFragment.LoginFragViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Uses the same string that KeyModule adds to the set, so the set entry and the map entry name
     * one class.
     */
    @Binds
    @IntoMap
    @StringKey("com.kr.aldawaa.screen.loginFragment.LoginFragViewModel")
    public abstract ViewModel binds(LoginFragViewModel vm);
  }
}
