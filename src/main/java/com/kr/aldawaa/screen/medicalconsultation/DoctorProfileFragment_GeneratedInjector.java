/*
 * Declares one injection entry point that takes a DoctorProfileFragment and fills its injected
 * members.
 */
package com.kr.aldawaa.screen.medicalconsultation;

public interface DoctorProfileFragment_GeneratedInjector {
  void injectDoctorProfileFragment(DoctorProfileFragment doctorProfileFragment);
}
