/*
 * Supplies the boolean that KeyModule registers for the ClinicsViewModel key; get and provide both
 * delegate to KeyModule.provide. create returns one shared instance, held in a nested class that
 * the JVM initializes on first access.
 */
package com.kr.ui_clinics.ui;

import dagger.internal.Factory;

public final class ClinicsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ClinicsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ClinicsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ClinicsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClinicsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
