/*
 * Declares the hook through which a Hilt component injects FilterFragment's fields.
 */
package com.kr.aldawaa.screen.filter;

public interface FilterFragment_GeneratedInjector {
  void injectFilterFragment(FilterFragment filterFragment);
}
