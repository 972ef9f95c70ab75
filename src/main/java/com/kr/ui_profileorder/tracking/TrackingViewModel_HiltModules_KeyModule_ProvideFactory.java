/*
 * Supplies the true flag from TrackingViewModel_HiltModules.KeyModule to Dagger as a Boolean
 * factory; get() and the static provide() both delegate to that module method.
 */
package com.kr.ui_profileorder.tracking;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrackingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TrackingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TrackingViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class delays creating the single shared factory until create() first runs, using
  // JVM class-initialization rules.
  private static final class InstanceHolder {
    private static final TrackingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TrackingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
