/*
 * Declares the hook through which a MyMoneyFragment receives its injected members.
 */
package com.kr.aldawaa.screen.mymoney;

public interface MyMoneyFragment_GeneratedInjector {
  void injectMyMoneyFragment(MyMoneyFragment myMoneyFragment);
}
