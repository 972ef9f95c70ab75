/*
 * Exposes KeyModule.provide() as a Factory<String>. create() always returns one shared instance
 * kept in a nested holder class. get() forwards to the static provide(), which rejects a null from
 * the module method through checkNotNullFromProvides.
 */
package com.kr.aldawaa.screen.clinic.visitdetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClinicVisitDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ClinicVisitDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ClinicVisitDetailsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Holder idiom: the JVM creates this only when create() first touches InstanceHolder, and
     * class initialization is thread-safe.
     */
    private static final ClinicVisitDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClinicVisitDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
