/*
 * Registers ClinicsViewModel in Hilt's ViewModel multibindings. BindsModule maps the class key to
 * the injected instance, typed as ViewModel. KeyModule maps the same key to true, which marks the
 * class as an available key.
 */
package com.kr.ui_clinics.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ClinicsViewModel_HiltModules {
  private ClinicsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ClinicsViewModel.class)
    public abstract ViewModel binds(ClinicsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ClinicsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
