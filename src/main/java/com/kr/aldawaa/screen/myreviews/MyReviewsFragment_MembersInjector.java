/*
 * Sets the adapter field of a MyReviewsFragment from a Dagger provider, taking a value from the
 * provider each time injectMembers runs.
 */
package com.kr.aldawaa.screen.myreviews;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyReviewsFragment_MembersInjector implements MembersInjector<MyReviewsFragment> {
  private final Provider<MyReviewsAdapter> mAdapterProvider;

  public MyReviewsFragment_MembersInjector(Provider<MyReviewsAdapter> mAdapterProvider) {
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<MyReviewsFragment> create(
      Provider<MyReviewsAdapter> mAdapterProvider) {
    return new MyReviewsFragment_MembersInjector(mAdapterProvider);
  }

  @Override
  public void injectMembers(MyReviewsFragment instance) {
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMAdapter(MyReviewsFragment instance, MyReviewsAdapter mAdapter) {
    // Direct field write, so the fragment's mAdapter must be reachable from this package.
    instance.mAdapter = mAdapter;
  }
}
