/*
 * Makes ClinicRequestViewModel available to Hilt's view-model lookup. BindsModule places it into a
 * ViewModel map under its fully qualified class name. KeyModule contributes that same name to a
 * string set.
 */
package com.kr.aldawaa.screen.clinic.clinicrequest;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ClinicRequestViewModel_HiltModules {
  private ClinicRequestViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.kr.aldawaa.screen.clinic.clinicrequest.ClinicRequestViewModel")
    public abstract ViewModel binds(ClinicRequestViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.kr.aldawaa.screen.clinic.clinicrequest.ClinicRequestViewModel";
    }
  }
}
