/*
 * Declares one injection entry point that takes a MyProfileFragment and fills its injected
 * members.
 */
package com.kr.aldawaa.screen.medicalconsultation;

public interface MyProfileFragment_GeneratedInjector {
  void injectMyProfileFragment(MyProfileFragment myProfileFragment);
}
