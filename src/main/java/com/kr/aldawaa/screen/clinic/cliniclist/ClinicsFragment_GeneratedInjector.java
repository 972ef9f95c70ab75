/*
 * Declares the one hook that injects dependencies into a ClinicsFragment.
 */
package com.kr.aldawaa.screen.clinic.cliniclist;

public interface ClinicsFragment_GeneratedInjector {
  void injectClinicsFragment(ClinicsFragment clinicsFragment);
}
