/*
 * Declares one method through which a component injects a ConsultationRequestFragment.
 */
package com.kr.aldawaa.screen.consultingRequest;

public interface ConsultationRequestFragment_GeneratedInjector {
  void injectConsultationRequestFragment(ConsultationRequestFragment consultationRequestFragment);
}
