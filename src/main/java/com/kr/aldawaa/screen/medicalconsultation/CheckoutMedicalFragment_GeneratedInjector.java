/*
 * Declares one injection entry point that takes a CheckoutMedicalFragment and fills its injected
 * members.
 */
package com.kr.aldawaa.screen.medicalconsultation;

public interface CheckoutMedicalFragment_GeneratedInjector {
  void injectCheckoutMedicalFragment(CheckoutMedicalFragment checkoutMedicalFragment);
}
