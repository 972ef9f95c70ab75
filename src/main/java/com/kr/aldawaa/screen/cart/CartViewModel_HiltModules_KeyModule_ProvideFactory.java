/*
 * Supplies the CartViewModel key string to Dagger. get() and the static provide() both call
 * KeyModule.provide(). The result goes through Preconditions.checkNotNullFromProvides, which
 * throws on null.
 */
package com.kr.aldawaa.screen.cart;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CartViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CartViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory is stateless, so a single instance kept in a lazily loaded holder class is
    // shared.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CartViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CartViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CartViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
