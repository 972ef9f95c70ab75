/*
 * Declares one injection entry point that takes a CuraEntryFragment and fills its injected
 * members.
 */
package com.kr.aldawaa.screen.more;

public interface CuraEntryFragment_GeneratedInjector {
  void injectCuraEntryFragment(CuraEntryFragment curaEntryFragment);
}
