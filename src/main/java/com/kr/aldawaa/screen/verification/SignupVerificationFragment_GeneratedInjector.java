/*
 * Lets a Hilt component inject the fields of a SignupVerificationFragment.
 */
package com.kr.aldawaa.screen.verification;

public interface SignupVerificationFragment_GeneratedInjector {
  void injectSignupVerificationFragment(SignupVerificationFragment signupVerificationFragment);
}
