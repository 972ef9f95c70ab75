/*
 * Registers PrescriptoinInstructionsViewModel with Hilt's view-model lookup. BindsModule,
 * installed in ViewModelComponent, binds the view model into a map marked @HiltViewModelMap and
 * keyed by its class name. KeyModule, installed in ActivityRetainedComponent, adds the same name
 * to the @HiltViewModelMap.KeySet string set.
 */
package com.kr.aldawaa.screen.prescription.readInstructions;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PrescriptoinInstructionsViewModel_HiltModules {
  private PrescriptoinInstructionsViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.kr.aldawaa.screen.prescription.readInstructions.PrescriptoinInstructionsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PrescriptoinInstructionsViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This must equal the @StringKey value in BindsModule character for character, so that the
      // key set and the map name the same entry.
      return "com.kr.aldawaa.screen.prescription.readInstructions.PrescriptoinInstructionsViewModel";
    }
  }
}
