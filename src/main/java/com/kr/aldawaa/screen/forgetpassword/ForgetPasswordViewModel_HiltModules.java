/*
 * Registers ForgetPasswordViewModel with Hilt: BindsModule binds the view model into a map of
 * ViewModel entries keyed by its fully qualified class name, and KeyModule contributes that same
 * name to a string set.
 */
package com.kr.aldawaa.screen.forgetpassword;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * The Hilt ViewModel generated module for ForgetPasswordViewModel.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ForgetPasswordViewModel_HiltModules {
  // The private constructor keeps the class from being instantiated outside itself; it only groups
  // the two nested modules.
  private ForgetPasswordViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.kr.aldawaa.screen.forgetpassword.ForgetPasswordViewModel")
    public abstract ViewModel binds(ForgetPasswordViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings("KotlinInternal")
    public static String provide() {
      return "com.kr.aldawaa.screen.forgetpassword.ForgetPasswordViewModel";
    }
  }
}
