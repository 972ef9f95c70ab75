/*
 * Declares the hook through which a MyReviewsFragment receives its injected members.
 */
package com.kr.aldawaa.screen.myreviews;

public interface MyReviewsFragment_GeneratedInjector {
  void injectMyReviewsFragment(MyReviewsFragment myReviewsFragment);
}
