/*
 * Declares the hook through which a Hilt component injects a CartTotalSygmentFragment.
 */
package com.kr.aldawaa.screen.checkout.cartTotalSegment;

public interface CartTotalSygmentFragment_GeneratedInjector {
  void injectCartTotalSygmentFragment(CartTotalSygmentFragment cartTotalSygmentFragment);
}
