/*
 * Exposes KeyModule's class-name string as a Factory. get() and the static provide() both call
 * KeyModule.provide() and pass the result through Dagger's not-null check, which throws if null
 * comes back.
 */
package com.kr.aldawaa.screen.clinic.cliniclist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClinicViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ClinicViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so create() returns the single instance that InstanceHolder
    // builds on first use.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ClinicViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ClinicViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClinicViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
