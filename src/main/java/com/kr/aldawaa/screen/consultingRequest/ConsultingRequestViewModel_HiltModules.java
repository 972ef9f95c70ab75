/*
 * Registers ConsultingRequestViewModel under its fully qualified class name as the key.
 * BindsModule binds the instance into a map of ViewModel by that key, and KeyModule contributes
 * the same string to a set. Both literals have to stay equal for the two multibindings to line up.
 */
package com.kr.aldawaa.screen.consultingRequest;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ConsultingRequestViewModel_HiltModules {
  private ConsultingRequestViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.kr.aldawaa.screen.consultingRequest.ConsultingRequestViewModel")
    public abstract ViewModel binds(ConsultingRequestViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Same text as the @StringKey on binds(); renaming or moving the class means changing both.
      return "com.kr.aldawaa.screen.consultingRequest.ConsultingRequestViewModel";
    }
  }
}
