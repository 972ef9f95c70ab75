/*
 * Declares one method that injects dependencies into a given PrescriptionList.
 */
package com.kr.aldawaa.screen.prescriptionList;

public interface PrescriptionList_GeneratedInjector {
  void injectPrescriptionList(PrescriptionList prescriptionList);
}
