/*
 * Injects a ProductsReviewsAdapter into a ProductReviewsFragment's mAdapter field. injectMembers
 * takes a fresh value from the provider on each call and passes it to injectMAdapter, a static
 * setter that writes the field directly. Because of that direct write, the field cannot be
 * private.
 */
package com.kr.aldawaa.screen.products_details.productReviews;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductReviewsFragment_MembersInjector implements MembersInjector<ProductReviewsFragment> {
  private final Provider<ProductsReviewsAdapter> mAdapterProvider;

  public ProductReviewsFragment_MembersInjector(
      Provider<ProductsReviewsAdapter> mAdapterProvider) {
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<ProductReviewsFragment> create(
      Provider<ProductsReviewsAdapter> mAdapterProvider) {
    return new ProductReviewsFragment_MembersInjector(mAdapterProvider);
  }

  @Override
  public void injectMembers(ProductReviewsFragment instance) {
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMAdapter(ProductReviewsFragment instance,
      ProductsReviewsAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
