/*
 * Declares the single entry point that fills a SplashFragment's injected fields.
 */
package com.kr.aldawaa.view;

public interface SplashFragment_GeneratedInjector {
  void injectSplashFragment(SplashFragment splashFragment);
}
