/*
 * Exposes KeyModule.provide() as a Factory<String>. One instance, created lazily in
 * InstanceHolder, serves every caller. get() and the static provide() both return the key string
 * after a non-null check.
 */
package com.kr.aldawaa.screen.prescription;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresciptionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PresciptionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PresciptionViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PresciptionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PresciptionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
