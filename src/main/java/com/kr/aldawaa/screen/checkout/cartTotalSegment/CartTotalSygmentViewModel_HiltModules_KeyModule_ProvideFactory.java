/*
 * Supplies the CartTotalSygmentViewModel key string from KeyModule as a Factory. It keeps no
 * state, so create returns one shared instance held in a nested holder class that is initialised
 * on first use. get delegates to provide, which throws if the module method returns null.
 */
package com.kr.aldawaa.screen.checkout.cartTotalSegment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CartTotalSygmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CartTotalSygmentViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CartTotalSygmentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CartTotalSygmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CartTotalSygmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
