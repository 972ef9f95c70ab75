/*
 * Injection entry point that a component implements to fill a ProductReviewsFragment instance's
 * injected fields.
 */
package com.kr.aldawaa.screen.products_details.productReviews;

public interface ProductReviewsFragment_GeneratedInjector {
  void injectProductReviewsFragment(ProductReviewsFragment productReviewsFragment);
}
