/*
 * Declares the one hook through which a component fills a ProfileFragment's fields.
 */
package com.kr.aldawaa.screen.profile;

public interface ProfileFragment_GeneratedInjector {
  void injectProfileFragment(ProfileFragment profileFragment);
}
