/*
 * Declares a single injection entry point that takes an AlDawaaApplication instance.
 */
package com.kr.aldawaa.ui;

public interface AlDawaaApplication_GeneratedInjector {
  void injectAlDawaaApplication(AlDawaaApplication application);
}
