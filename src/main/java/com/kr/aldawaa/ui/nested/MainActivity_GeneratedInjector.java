/*
 * Declares a single injection entry point that takes a MainActivity instance.
 */
package com.kr.aldawaa.ui.nested;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
