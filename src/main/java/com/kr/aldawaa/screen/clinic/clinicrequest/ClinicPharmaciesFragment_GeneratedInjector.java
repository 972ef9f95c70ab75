/*
 * Declares the one hook that injects dependencies into a ClinicPharmaciesFragment.
 */
package com.kr.aldawaa.screen.clinic.clinicrequest;

public interface ClinicPharmaciesFragment_GeneratedInjector {
  void injectClinicPharmaciesFragment(ClinicPharmaciesFragment clinicPharmaciesFragment);
}
