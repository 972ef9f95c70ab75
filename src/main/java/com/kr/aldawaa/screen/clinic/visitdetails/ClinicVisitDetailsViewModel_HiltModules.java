/*
 * Registers ClinicVisitDetailsViewModel with Dagger twice, under the same fully qualified
 * class-name string. BindsModule puts the view model into a String-keyed map of ViewModel, and
 * KeyModule adds that string to a set of keys. The two literals must stay identical, or the key
 * set and the map disagree.
 */
package com.kr.aldawaa.screen.clinic.visitdetails;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ClinicVisitDetailsViewModel_HiltModules {
  /**
   * Private constructor: the outer class only groups the two nested modules and is never
   * instantiated.
   */
  private ClinicVisitDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.kr.aldawaa.screen.clinic.visitdetails.ClinicVisitDetailsViewModel")
    public abstract ViewModel binds(ClinicVisitDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the @StringKey on binds() character for character.
      return "com.kr.aldawaa.screen.clinic.visitdetails.ClinicVisitDetailsViewModel";
    }
  }
}
