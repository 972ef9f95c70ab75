/*
 * Registers CartTotalSygmentViewModel with Hilt's ViewModel support through two modules.
 * BindsModule puts the ViewModel into a map keyed by its fully qualified class name, and KeyModule
 * adds that same name to a set of strings. The key is written twice as a literal, so moving or
 * renaming the class means updating both.
 */
package com.kr.aldawaa.screen.checkout.cartTotalSegment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CartTotalSygmentViewModel_HiltModules {
  private CartTotalSygmentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.kr.aldawaa.screen.checkout.cartTotalSegment.CartTotalSygmentViewModel")
    public abstract ViewModel binds(CartTotalSygmentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.kr.aldawaa.screen.checkout.cartTotalSegment.CartTotalSygmentViewModel";
    }
  }
}
