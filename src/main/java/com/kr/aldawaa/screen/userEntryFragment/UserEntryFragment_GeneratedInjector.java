/*
 * Lets a Hilt component inject the fields of a UserEntryFragment.
 */
package com.kr.aldawaa.screen.userEntryFragment;

public interface UserEntryFragment_GeneratedInjector {
  void injectUserEntryFragment(UserEntryFragment userEntryFragment);
}
