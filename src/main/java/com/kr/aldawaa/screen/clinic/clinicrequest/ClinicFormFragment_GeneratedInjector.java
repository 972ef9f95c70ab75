/*
 * Declares the one hook that injects dependencies into a ClinicFormFragment.
 */
package com.kr.aldawaa.screen.clinic.clinicrequest;

public interface ClinicFormFragment_GeneratedInjector {
  void injectClinicFormFragment(ClinicFormFragment clinicFormFragment);
}
