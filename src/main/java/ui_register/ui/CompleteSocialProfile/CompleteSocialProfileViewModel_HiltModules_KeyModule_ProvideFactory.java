/*
 * Wraps CompleteSocialProfileViewModel's KeyModule flag in a Factory<Boolean>, whose get() boxes
 * the constant from provide(); create() returns one shared instance.
 */
package ui_register.ui.CompleteSocialProfile;

import dagger.internal.Factory;

public final class CompleteSocialProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CompleteSocialProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CompleteSocialProfileViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder defers building INSTANCE until create() first touches it, and JVM class
   * initialization makes that single creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final CompleteSocialProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CompleteSocialProfileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
