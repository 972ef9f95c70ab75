/*
 * Supplies KeyModule's constant through one stateless, shared factory. create() returns the single
 * instance, and get() returns the boxed result of provide().
 */
package com.kr.ui_checkout.ui.qitaf;

import dagger.internal.Factory;

public final class QitafViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static QitafViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return QitafViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is built on the first create() call. JVM class initialization makes
   * that happen only once across threads.
   */
  private static final class InstanceHolder {
    private static final QitafViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QitafViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
