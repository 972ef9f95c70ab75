/*
 * Defines a single hook through which a component injects a SearchFragment.
 */
package com.kr.aldawaa.screen.search;

public interface SearchFragment_GeneratedInjector {
  void injectSearchFragment(SearchFragment searchFragment);
}
