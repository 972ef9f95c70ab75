/*
 * Exposes KeyModule.provide as a stateless Factory, shared through one lazily created instance.
 */
package com.kr.aldawaa.screen.myreviews;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyReviewsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyReviewsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if the module method returns null; here it returns a constant.
    return Preconditions.checkNotNullFromProvides(MyReviewsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class defers creating INSTANCE until create is first called.
   */
  private static final class InstanceHolder {
    private static final MyReviewsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyReviewsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
