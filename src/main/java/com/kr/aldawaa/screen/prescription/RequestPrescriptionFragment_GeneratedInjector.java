/*
 * Declares the method a component uses to inject a RequestPrescriptionFragment.
 */
package com.kr.aldawaa.screen.prescription;

public interface RequestPrescriptionFragment_GeneratedInjector {
  void injectRequestPrescriptionFragment(RequestPrescriptionFragment requestPrescriptionFragment);
}
