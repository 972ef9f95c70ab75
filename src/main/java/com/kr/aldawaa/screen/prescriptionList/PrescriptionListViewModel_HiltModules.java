/*
 * Registers PrescriptionListViewModel with Hilt in two ways: BindsModule puts it into a map of
 * ViewModels keyed by class-name string, and KeyModule adds the same string to a set of keys. Both
 * classes have private constructors, so Dagger uses them only through their annotations.
 */
package com.kr.aldawaa.screen.prescriptionList;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PrescriptionListViewModel_HiltModules {
  private PrescriptionListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey here must equal the string returned by KeyModule.provide, so the set entry and
     * the map entry name the same ViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("com.kr.aldawaa.screen.prescriptionList.PrescriptionListViewModel")
    public abstract ViewModel binds(PrescriptionListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes one element to a Set of String; the value is the fully qualified class name,
     * identical to the BindsModule map key.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.kr.aldawaa.screen.prescriptionList.PrescriptionListViewModel";
    }
  }
}
