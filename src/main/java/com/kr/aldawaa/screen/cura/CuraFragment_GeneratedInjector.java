/*
 * Declares one method through which a component injects a CuraFragment.
 */
package com.kr.aldawaa.screen.cura;

public interface CuraFragment_GeneratedInjector {
  void injectCuraFragment(CuraFragment curaFragment);
}
