/*
 * Declares the single entry point that fills a SplashActivity's injected fields.
 */
package com.kr.aldawaa.view;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
