/*
 * Exposes KeyModule's constant true value to Dagger. create() returns one shared instance, which
 * the JVM initialises when InstanceHolder is first loaded. Both get() and provide() forward to
 * KeyModule.provide().
 */
package com.kr.components.citiesandareas;

import dagger.internal.Factory;

public final class CitiesAndAreasViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CitiesAndAreasViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CitiesAndAreasViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final CitiesAndAreasViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CitiesAndAreasViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
