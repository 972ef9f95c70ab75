/*
 * Adds CitiesAndAreasViewModel to Hilt's view model maps under a lazy class key. BindsModule maps
 * that key to the view model instance typed as ViewModel, and KeyModule maps it to the constant
 * true.
 */
package com.kr.components.citiesandareas;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CitiesAndAreasViewModel_HiltModules {
  private CitiesAndAreasViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CitiesAndAreasViewModel.class)
    public abstract ViewModel binds(CitiesAndAreasViewModel viewModel);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CitiesAndAreasViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
