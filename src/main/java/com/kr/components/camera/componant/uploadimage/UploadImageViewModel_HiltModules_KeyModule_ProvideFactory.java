/*
 * Supplies KeyModule's true value to Dagger. create() hands out a single shared factory, created
 * lazily through the InstanceHolder class. get() boxes the result of provide(), which defers to
 * KeyModule.provide().
 */
package com.kr.components.camera.componant.uploadimage;

import dagger.internal.Factory;

public final class UploadImageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UploadImageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UploadImageViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final UploadImageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UploadImageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
