/*
 * Declares one method that injects the dependencies of a ViewPagerFragment.
 */
package com.kr.aldawaa.screen.checkout;

public interface ViewPagerFragment_GeneratedInjector {
  void injectViewPagerFragment(ViewPagerFragment viewPagerFragment);
}
