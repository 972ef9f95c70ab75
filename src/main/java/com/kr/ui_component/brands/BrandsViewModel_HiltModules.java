/*
 * Registers BrandsViewModel in Dagger's class-keyed map multibindings. BindsModule maps the class
 * to the injected view model as a ViewModel, and KeyModule maps the same class key to a constant
 * true.
 */
package com.kr.ui_component.brands;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BrandsViewModel_HiltModules {
  private BrandsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BrandsViewModel.class)
    public abstract ViewModel binds(BrandsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BrandsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
