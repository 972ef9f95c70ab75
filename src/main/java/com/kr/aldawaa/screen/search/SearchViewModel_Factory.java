/*
 * Builds SearchViewModel objects from four dependencies: a cart repository, an analytics manager,
 * the Application and user preferences. The factory keeps one Provider per dependency. On each get
 * it pulls a value from every provider and hands them to newInstance, which calls the constructor.
 * The static create and newInstance methods let callers build either the factory or the view model
 * without the other.
 */
package com.kr.aldawaa.screen.search;

import android.app.Application;

import com.kr.aldawaa.screen.cart.RepositoryAddToCart;
import com.kr.aldawaa.util.UserSharedPreferences;
import com.kr.aldawaa.util.analytics.AnalyticsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final Provider<RepositoryAddToCart> repositoryAddToCartProvider;

  private final Provider<AnalyticsManager> analyticsEventsProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<UserSharedPreferences> userSharedPreferencesProvider;

  public SearchViewModel_Factory(Provider<RepositoryAddToCart> repositoryAddToCartProvider,
      Provider<AnalyticsManager> analyticsEventsProvider,
      Provider<Application> applicationProvider,
      Provider<UserSharedPreferences> userSharedPreferencesProvider) {
    this.repositoryAddToCartProvider = repositoryAddToCartProvider;
    this.analyticsEventsProvider = analyticsEventsProvider;
    this.applicationProvider = applicationProvider;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  @Override
  public SearchViewModel get() {
    // A new SearchViewModel is made on every call and nothing is cached. The argument order here
    // must match the order newInstance takes, which is the constructor's parameter order.
    return newInstance(repositoryAddToCartProvider.get(), analyticsEventsProvider.get(), applicationProvider.get(), userSharedPreferencesProvider.get());
  }

  public static SearchViewModel_Factory create(
      Provider<RepositoryAddToCart> repositoryAddToCartProvider,
      Provider<AnalyticsManager> analyticsEventsProvider,
      Provider<Application> applicationProvider,
      Provider<UserSharedPreferences> userSharedPreferencesProvider) {
    return new SearchViewModel_Factory(repositoryAddToCartProvider, analyticsEventsProvider, applicationProvider, userSharedPreferencesProvider);
  }

  /**
   * Passes its arguments straight through, so any null checks are left to the SearchViewModel
   * constructor.
   */
  public static SearchViewModel newInstance(RepositoryAddToCart repositoryAddToCart,
      AnalyticsManager analyticsEvents, Application application,
      UserSharedPreferences userSharedPreferences) {
    return new SearchViewModel(repositoryAddToCart, analyticsEvents, application, userSharedPreferences);
  }
}
