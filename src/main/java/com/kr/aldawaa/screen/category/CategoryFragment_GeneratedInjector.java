/*
 * Declares one method that injects the dependencies of a CategoryFragment.
 */
package com.kr.aldawaa.screen.category;

public interface CategoryFragment_GeneratedInjector {
  void injectCategoryFragment(CategoryFragment categoryFragment);
}
