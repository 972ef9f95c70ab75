/*
 * Dagger factory for the KeyModule entry: it always yields true by delegating to
 * KeyModule.provide, and one shared instance of it is created lazily on the first call to
 * create().
 */
package com.kr.ui_giftcard;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GiftCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  // Returns the primitive result of provide() autoboxed to Boolean, as the Factory interface needs
  // an object.
  @Override
  public Boolean get() {
    return provide();
  }

  public static GiftCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GiftCardViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final GiftCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GiftCardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
