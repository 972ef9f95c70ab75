/*
 * Registers SharedCartViewModel in two Dagger map multibindings under the same class key.
 * BindsModule adds the view model itself to a map of ViewModel values, and KeyModule adds a
 * constant true to a map of Boolean values.
 */
package com.kr.sharedmanager;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SharedCartViewModel_HiltModules {
  private SharedCartViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binding the concrete type as ViewModel puts it in the ViewModel map, where it is looked up
     * by the SharedCartViewModel class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SharedCartViewModel.class)
    public abstract ViewModel binds(SharedCartViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SharedCartViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
