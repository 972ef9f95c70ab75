/*
 * Declares the hook Hilt uses to inject dependencies into a CartFragment.
 */
package com.kr.aldawaa.screen.cart;

public interface CartFragment_GeneratedInjector {
  void injectCartFragment(CartFragment cartFragment);
}
