/*
 * Registers AutoCompleteSearchViewModel with Hilt's view model maps under a lazy class key.
 * BindsModule maps the key to the view model instance typed as ViewModel, and KeyModule maps the
 * same key to true. The outer class has a private constructor and is never instantiated.
 */
package com.kr.components.auto_complete_search;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AutoCompleteSearchViewModel_HiltModules {
  private AutoCompleteSearchViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AutoCompleteSearchViewModel.class)
    public abstract ViewModel binds(AutoCompleteSearchViewModel viewModel);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AutoCompleteSearchViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
