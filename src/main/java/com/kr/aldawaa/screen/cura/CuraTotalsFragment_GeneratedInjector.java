/*
 * Declares one method by which a component injects a CuraTotalsFragment.
 */
package com.kr.aldawaa.screen.cura;

public interface CuraTotalsFragment_GeneratedInjector {
  void injectCuraTotalsFragment(CuraTotalsFragment curaTotalsFragment);
}
