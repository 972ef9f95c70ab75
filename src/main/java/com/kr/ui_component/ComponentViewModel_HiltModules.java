/*
 * Registers ComponentViewModel with Hilt's view model maps, keyed by its class. KeyModule supplies
 * a true entry for that key, and BindsModule maps the same key to ComponentViewModel bound as a
 * ViewModel.
 */
package com.kr.ui_component;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ComponentViewModel_HiltModules {
  /**
   * Serves only as a holder for the nested modules, so it cannot be instantiated.
   */
  private ComponentViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ComponentViewModel.class)
    public static boolean provide() {
      return true;
    }

    private KeyModule() {}
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(ComponentViewModel.class)
    public abstract ViewModel binds(ComponentViewModel vm);

    private BindsModule() {}
  }
}
