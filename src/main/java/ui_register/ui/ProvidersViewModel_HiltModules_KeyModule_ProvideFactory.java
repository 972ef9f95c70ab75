/*
 * Adapts ProvidersViewModel's KeyModule flag to Factory<Boolean>: get() boxes provide()'s constant
 * true, and create() returns a single lazily built instance kept in InstanceHolder.
 */
package ui_register.ui;

import dagger.internal.Factory;

public final class ProvidersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ProvidersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ProvidersViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ProvidersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProvidersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
