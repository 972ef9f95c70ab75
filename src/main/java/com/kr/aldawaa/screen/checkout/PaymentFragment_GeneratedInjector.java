/*
 * Declares one method that injects the dependencies of a PaymentFragment.
 */
package com.kr.aldawaa.screen.checkout;

public interface PaymentFragment_GeneratedInjector {
  void injectPaymentFragment(PaymentFragment paymentFragment);
}
