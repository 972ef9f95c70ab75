/*
 * Supplies GiftCardHistoryViewModel objects by taking the application and a GiftCardHistoryRepo
 * from their providers and passing both to the constructor. get defers to newInstance, so both
 * ways of building produce the view model the same way.
 */
package com.kr.aldawaa.screen.giftCardListNew;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GiftCardHistoryViewModel_Factory implements Factory<GiftCardHistoryViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<GiftCardHistoryRepo> repoProvider;

  public GiftCardHistoryViewModel_Factory(Provider<Application> applicationProvider,
      Provider<GiftCardHistoryRepo> repoProvider) {
    this.applicationProvider = applicationProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public GiftCardHistoryViewModel get() {
    // Each call asks repoProvider for a repository; whether that object is shared or new depends
    // on how the provider was bound, not on this factory.
    return newInstance(applicationProvider.get(), repoProvider.get());
  }

  public static GiftCardHistoryViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<GiftCardHistoryRepo> repoProvider) {
    return new GiftCardHistoryViewModel_Factory(applicationProvider, repoProvider);
  }

  public static GiftCardHistoryViewModel newInstance(Application application,
      GiftCardHistoryRepo repo) {
    return new GiftCardHistoryViewModel(application, repo);
  }
}
