/*
 * Declares the single entry point that fills a HomeActivity2's injected fields.
 */
package com.kr.aldawaa.view;

public interface HomeActivity2_GeneratedInjector {
  void injectHomeActivity2(HomeActivity2 homeActivity2);
}
