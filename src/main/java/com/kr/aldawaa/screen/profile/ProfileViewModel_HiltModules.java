/*
 * Registers ProfileViewModel with Hilt through two Dagger modules. BindsModule puts the view model
 * into a map of ViewModel, keyed by the class's fully qualified name. KeyModule adds that same
 * name to a set of strings. The StringKey and the returned literal are identical strings.
 */
package com.kr.aldawaa.screen.profile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProfileViewModel_HiltModules {
  private ProfileViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.kr.aldawaa.screen.profile.ProfileViewModel")
    public abstract ViewModel binds(ProfileViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.kr.aldawaa.screen.profile.ProfileViewModel";
    }
  }
}
