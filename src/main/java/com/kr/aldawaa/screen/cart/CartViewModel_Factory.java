/*
 * Builds CartViewModel objects for Dagger from an Application, a RepositoryAddToCart, an
 * AnalyticsManager and a SavedStateHandle. create only stores the four providers. get() resolves
 * each provider at call time and passes the values to newInstance, which calls the ViewModel
 * constructor. A new ViewModel is therefore built on every call, and it receives whatever
 * SavedStateHandle the provider returns at that moment.
 */
package com.kr.aldawaa.screen.cart;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.kr.aldawaa.util.analytics.AnalyticsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CartViewModel_Factory implements Factory<CartViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<RepositoryAddToCart> repositoryProvider;

  private final Provider<AnalyticsManager> analyticsEventsProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public CartViewModel_Factory(Provider<Application> applicationProvider,
      Provider<RepositoryAddToCart> repositoryProvider,
      Provider<AnalyticsManager> analyticsEventsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
    this.analyticsEventsProvider = analyticsEventsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CartViewModel get() {
    // The providers are read in constructor order: application, repository, analytics, then saved
    // state.
    return newInstance(applicationProvider.get(), repositoryProvider.get(), analyticsEventsProvider.get(), savedStateHandleProvider.get());
  }

  public static CartViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<RepositoryAddToCart> repositoryProvider,
      Provider<AnalyticsManager> analyticsEventsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CartViewModel_Factory(applicationProvider, repositoryProvider, analyticsEventsProvider, savedStateHandleProvider);
  }

  public static CartViewModel newInstance(Application application,
      RepositoryAddToCart repository, AnalyticsManager analyticsEvents,
      SavedStateHandle savedStateHandle) {
    return new CartViewModel(application, repository, analyticsEvents, savedStateHandle);
  }
}
