/*
 * Declares the hook through which a Hilt component injects a ShippingWayFragment.
 */
package com.kr.aldawaa.screen.checkout.shippingway;

public interface ShippingWayFragment_GeneratedInjector {
  void injectShippingWayFragment(ShippingWayFragment shippingWayFragment);
}
