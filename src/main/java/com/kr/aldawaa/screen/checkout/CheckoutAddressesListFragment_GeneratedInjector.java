/*
 * Declares one method that injects the dependencies of a CheckoutAddressesListFragment.
 */
package com.kr.aldawaa.screen.checkout;

public interface CheckoutAddressesListFragment_GeneratedInjector {
  void injectCheckoutAddressesListFragment(
      CheckoutAddressesListFragment checkoutAddressesListFragment);
}
