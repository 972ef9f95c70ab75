/*
 * Places ComponentViewModel into two class-keyed Dagger maps. BindsModule maps the class to the
 * bound ViewModel instance, and KeyModule maps it to a constant true.
 */
package com.kr.ui_component.product;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ComponentViewModel_HiltModules {
  private ComponentViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the injected ComponentViewModel as a ViewModel map value with no factory method body.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ComponentViewModel.class)
    public abstract ViewModel binds(ComponentViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ComponentViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
