/*
 * Exposes the KeyModule flag as a Factory<Boolean>: get() and provide() both delegate to
 * KeyModule.provide(), and create() returns one shared instance.
 */
package ui_register.ui;

import dagger.internal.Factory;

public final class ClientCredentialsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ClientCredentialsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ClientCredentialsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder builds INSTANCE lazily on the first create() call, and class initialization makes
   * that single creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final ClientCredentialsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClientCredentialsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
