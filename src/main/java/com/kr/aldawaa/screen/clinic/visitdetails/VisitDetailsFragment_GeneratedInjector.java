/*
 * Declares one method through which a component injects a VisitDetailsFragment.
 */
package com.kr.aldawaa.screen.clinic.visitdetails;

public interface VisitDetailsFragment_GeneratedInjector {
  void injectVisitDetailsFragment(VisitDetailsFragment visitDetailsFragment);
}
