/*
 * Declares a single injection entry point that takes a CuraLogin4Activity instance.
 */
package com.kr.aldawaa.ui;

public interface CuraLogin4Activity_GeneratedInjector {
  void injectCuraLogin4Activity(CuraLogin4Activity curaLogin4Activity);
}
