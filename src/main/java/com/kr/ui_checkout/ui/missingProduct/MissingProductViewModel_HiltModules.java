/*
 * Registers MissingProductViewModel with Dagger under the MissingProductViewModel class key.
 * BindsModule adds the view model to a map of ViewModel bindings, and KeyModule adds a true entry
 * under the same key to a map of booleans.
 */
package com.kr.ui_checkout.ui.missingProduct;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MissingProductViewModel_HiltModules {
  private MissingProductViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MissingProductViewModel.class)
    public abstract ViewModel binds(MissingProductViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MissingProductViewModel.class)
    public static boolean provide() {
      // The only value ever returned is true, so the key's presence is all this entry conveys.
      return true;
    }
  }
}
