/*
 * Declares the method through which a HomeFragment receives its injected fields.
 */
package com.kr.aldawaa.screen.landingScreen;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
