/*
 * Wraps KeyModule.provide() in a stateless Factory<String>. create hands out the single
 * InstanceHolder instance, which is built on first use through class initialization. Both get()
 * and the static provide() pass the key through checkNotNullFromProvides.
 */
package com.kr.aldawaa.screen.prescription.readInstructions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrescriptoinInstructionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PrescriptoinInstructionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PrescriptoinInstructionsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PrescriptoinInstructionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PrescriptoinInstructionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
