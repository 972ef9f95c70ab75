/*
 * Declares one method that injects the dependencies of an AddressCheckout instance.
 */
package com.kr.aldawaa.screen.checkout;

public interface AddressCheckout_GeneratedInjector {
  void injectAddressCheckout(AddressCheckout addressCheckout);
}
