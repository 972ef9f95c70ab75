/*
 * Hilt registration for CheckoutViewModel. BindsModule places it into the ViewModel map keyed by
 * its fully qualified class name, and KeyModule adds the same name to a string set.
 */
package com.kr.aldawaa.screen.checkout;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CheckoutViewModel_HiltModules {
  private CheckoutViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.kr.aldawaa.screen.checkout.CheckoutViewModel")
    public abstract ViewModel binds(CheckoutViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Matches the StringKey in BindsModule exactly, so renaming the class means updating both
      // strings.
      return "com.kr.aldawaa.screen.checkout.CheckoutViewModel";
    }
  }
}
