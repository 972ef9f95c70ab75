/*
 * Exposes the CreateWishListViewModel key entry as a Factory<Boolean>. get() boxes the result of
 * the static provide(), which delegates to KeyModule.provide() and so yields true.
 */
package com.kr.ui_component.product.ui_wishlist;

import dagger.internal.Factory;

public final class CreateWishListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CreateWishListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CreateWishListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is created only when create() first touches this class, and every later
   * call returns that same stateless factory.
   */
  private static final class InstanceHolder {
    private static final CreateWishListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateWishListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
