/*
 * Lets the dependency graph inject fields into a GiftCardDetailsFragment instance.
 */
package com.kr.aldawaa.screen.addGiftCardCart;

public interface GiftCardDetailsFragment_GeneratedInjector {
  void injectGiftCardDetailsFragment(GiftCardDetailsFragment giftCardDetailsFragment);
}
