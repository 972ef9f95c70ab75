/*
 * Exposes KeyModule.provide as a Factory of String. get() and the static provide() both return the
 * ViewModel's class-name key after a null check. One shared instance is handed out by create().
 */
package com.kr.aldawaa.screen.prescriptionList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrescriptionListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * The instance lives in a nested holder class, so the JVM creates it on first use of create();
   * every call returns that same object.
   */
  public static PrescriptionListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null; the key here is a fixed
    // literal, so the check passes.
    return Preconditions.checkNotNullFromProvides(PrescriptionListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PrescriptionListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PrescriptionListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
