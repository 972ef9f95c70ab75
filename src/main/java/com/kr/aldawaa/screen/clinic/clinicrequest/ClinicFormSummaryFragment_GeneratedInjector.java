/*
 * Declares the one hook that injects dependencies into a ClinicFormSummaryFragment.
 */
package com.kr.aldawaa.screen.clinic.clinicrequest;

public interface ClinicFormSummaryFragment_GeneratedInjector {
  void injectClinicFormSummaryFragment(ClinicFormSummaryFragment clinicFormSummaryFragment);
}
