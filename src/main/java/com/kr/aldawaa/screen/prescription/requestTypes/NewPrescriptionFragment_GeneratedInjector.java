/*
 * Declares one method that injects dependencies into a given NewPrescriptionFragment.
 */
package com.kr.aldawaa.screen.prescription.requestTypes;

public interface NewPrescriptionFragment_GeneratedInjector {
  void injectNewPrescriptionFragment(NewPrescriptionFragment newPrescriptionFragment);
}
