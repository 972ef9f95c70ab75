/*
 * Declares the single entry point that fills a LoginProcessActivity's injected fields.
 */
package com.kr.aldawaa.view;

public interface LoginProcessActivity_GeneratedInjector {
  void injectLoginProcessActivity(LoginProcessActivity loginProcessActivity);
}
