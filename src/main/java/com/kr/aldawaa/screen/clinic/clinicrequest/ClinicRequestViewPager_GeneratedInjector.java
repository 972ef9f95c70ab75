/*
 * Declares the one hook that injects dependencies into a ClinicRequestViewPager.
 */
package com.kr.aldawaa.screen.clinic.clinicrequest;

public interface ClinicRequestViewPager_GeneratedInjector {
  void injectClinicRequestViewPager(ClinicRequestViewPager clinicRequestViewPager);
}
