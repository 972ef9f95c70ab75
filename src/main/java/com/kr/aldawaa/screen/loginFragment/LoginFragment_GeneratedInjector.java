/*
 * Declares the method through which a LoginFragment receives its injected fields.
 */
package com.kr.aldawaa.screen.loginFragment;

public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
