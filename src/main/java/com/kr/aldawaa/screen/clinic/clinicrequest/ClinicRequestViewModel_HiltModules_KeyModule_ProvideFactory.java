/*
 * Wraps KeyModule's class-name string in a Factory. Both get() and the static provide() call
 * KeyModule.provide() and run the result through Dagger's not-null check, which throws if null is
 * returned.
 */
package com.kr.aldawaa.screen.clinic.clinicrequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClinicRequestViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ClinicRequestViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Because the factory is stateless, create() hands out the single instance that InstanceHolder
    // builds on first access.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ClinicRequestViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ClinicRequestViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClinicRequestViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
