/*
 * Declares one method through which a component injects a CuraDialogFragment.
 */
package com.kr.aldawaa.screen.cura;

public interface CuraDialogFragment_GeneratedInjector {
  void injectCuraDialogFragment(CuraDialogFragment curaDialogFragment);
}
