/*
 * Declares one method that injects the dependencies of a CartDetailsSummary instance.
 */
package com.kr.aldawaa.screen.cartDetailsSummary;

public interface CartDetailsSummary_GeneratedInjector {
  void injectCartDetailsSummary(CartDetailsSummary cartDetailsSummary);
}
