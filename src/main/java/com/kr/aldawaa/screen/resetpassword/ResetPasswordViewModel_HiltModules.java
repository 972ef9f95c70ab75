/*
 * Registers ResetPasswordViewModel with Hilt through two Dagger modules. BindsModule maps the
 * class's fully qualified name to the view model as a ViewModel. KeyModule contributes the same
 * name to a set of strings. Both outer classes have private constructors and are never
 * instantiated here.
 */
package com.kr.aldawaa.screen.resetpassword;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ResetPasswordViewModel_HiltModules {
  private ResetPasswordViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.kr.aldawaa.screen.resetpassword.ResetPasswordViewModel")
    public abstract ViewModel binds(ResetPasswordViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.kr.aldawaa.screen.resetpassword.ResetPasswordViewModel";
    }
  }
}
