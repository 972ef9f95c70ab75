/*
 * Declares the method a component uses to inject a PrescriptionAddressesFragment.
 */
package com.kr.aldawaa.screen.prescription;

public interface PrescriptionAddressesFragment_GeneratedInjector {
  void injectPrescriptionAddressesFragment(PrescriptionAddressesFragment prescriptionAddressesFragment);
}
