/*
 * Declares the single method a component uses to inject a CuraActivity.
 */
package com.kr.aldawaa.screen.cura;

public interface CuraActivity_GeneratedInjector {
  void injectCuraActivity(CuraActivity curaActivity);
}
