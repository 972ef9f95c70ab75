/*
 * Defines a single hook through which a component injects a SignUpFragment.
 */
package com.kr.aldawaa.screen.signup;

public interface SignUpFragment_GeneratedInjector {
  void injectSignUpFragment(SignUpFragment signUpFragment);
}
