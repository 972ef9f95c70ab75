/*
 * Declares the single method a Hilt component implements to supply OrderDetailsFragment's
 * dependencies.
 */
package com.kr.aldawaa.screen.orderDetails;

public interface OrderDetailsFragment_GeneratedInjector {
  void injectOrderDetailsFragment(OrderDetailsFragment orderDetailsFragment);
}
