/*
 * Declares the hook used to inject fields into a GiftCardHistoryFragment.
 */
package com.kr.aldawaa.screen.giftCardListNew;

public interface GiftCardHistoryFragment_GeneratedInjector {
  void injectGiftCardHistoryFragment(GiftCardHistoryFragment giftCardHistoryFragment);
}
