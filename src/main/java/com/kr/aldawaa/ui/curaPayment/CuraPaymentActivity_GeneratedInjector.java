/*
 * Declares a single injection entry point that takes a CuraPaymentActivity instance.
 */
package com.kr.aldawaa.ui.curaPayment;

public interface CuraPaymentActivity_GeneratedInjector {
  void injectCuraPaymentActivity(CuraPaymentActivity curaPaymentActivity);
}
