/*
 * Supplies the boolean key-set entry for PrescriptionViewModel as a Dagger factory. create returns
 * one shared instance held in a nested class and built on first use, and get boxes the true
 * returned by KeyModule.provide.
 */
package com.kr.ui_prescription;

import dagger.internal.Factory;

public final class PrescriptionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PrescriptionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PrescriptionViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final PrescriptionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PrescriptionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
