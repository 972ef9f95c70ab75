/*
 * Declares one method that injects the dependencies of a MainCategoryFragment.
 */
package com.kr.aldawaa.screen.category;

public interface MainCategoryFragment_GeneratedInjector {
  void injectMainCategoryFragment(MainCategoryFragment mainCategoryFragment);
}
