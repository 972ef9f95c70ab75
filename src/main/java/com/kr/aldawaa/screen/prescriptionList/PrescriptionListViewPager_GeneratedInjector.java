/*
 * Declares one method that injects dependencies into a given PrescriptionListViewPager.
 */
package com.kr.aldawaa.screen.prescriptionList;

public interface PrescriptionListViewPager_GeneratedInjector {
  void injectPrescriptionListViewPager(PrescriptionListViewPager prescriptionListViewPager);
}
