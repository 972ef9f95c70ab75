/*
 * Declares one method by which a component injects a CuraPayment instance.
 */
package com.kr.aldawaa.screen.cura;

public interface CuraPayment_GeneratedInjector {
  void injectCuraPayment(CuraPayment curaPayment);
}
