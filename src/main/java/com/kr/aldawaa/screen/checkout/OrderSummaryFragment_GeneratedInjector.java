/*
 * Declares one method that injects the dependencies of an OrderSummaryFragment.
 */
package com.kr.aldawaa.screen.checkout;

public interface OrderSummaryFragment_GeneratedInjector {
  void injectOrderSummaryFragment(OrderSummaryFragment orderSummaryFragment);
}
