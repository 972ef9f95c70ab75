/*
 * Declares the hook through which dependency injection fills a CuraActivity's fields.
 */
package com.kr.aldawaa.ui_cura;

public interface CuraActivity_GeneratedInjector {
  void injectCuraActivity(CuraActivity curaActivity);
}
