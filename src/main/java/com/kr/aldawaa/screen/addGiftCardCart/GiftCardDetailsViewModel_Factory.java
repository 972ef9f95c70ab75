/*
 * Dagger Factory that builds a GiftCardDetailsViewModel from six providers. The providers are
 * stored once at construction. Each get() call pulls a value from every provider in a fixed order
 * and passes them to newInstance, which calls the view model constructor. create() is how the
 * component builds this factory. newInstance lets code that already holds the six dependencies
 * skip the providers entirely.
 */
package com.kr.aldawaa.screen.addGiftCardCart;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.kr.aldawaa.screen.cart.RepositoryAddToCart;
import com.kr.aldawaa.screen.products_details.ProductDetailsRepo;
import com.kr.aldawaa.util.UserSharedPreferences;
import com.kr.aldawaa.util.analytics.AnalyticsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GiftCardDetailsViewModel_Factory implements Factory<GiftCardDetailsViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<ProductDetailsRepo> repoProvider;

  private final Provider<RepositoryAddToCart> repositoryAddToCartProvider;

  private final Provider<UserSharedPreferences> userSharedPreferencesProvider;

  private final Provider<AnalyticsManager> analyticsEventsProvider;

  /**
   * Read on every get(), so each view model receives whatever handle the provider returns for that
   * particular creation.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public GiftCardDetailsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ProductDetailsRepo> repoProvider,
      Provider<RepositoryAddToCart> repositoryAddToCartProvider,
      Provider<UserSharedPreferences> userSharedPreferencesProvider,
      Provider<AnalyticsManager> analyticsEventsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.applicationProvider = applicationProvider;
    this.repoProvider = repoProvider;
    this.repositoryAddToCartProvider = repositoryAddToCartProvider;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
    this.analyticsEventsProvider = analyticsEventsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public GiftCardDetailsViewModel get() {
    // Each call resolves all six providers anew. Whether the repos, preferences or analytics
    // object are shared between view models therefore depends on how they are scoped in the graph,
    // not on this factory.
    return newInstance(applicationProvider.get(), repoProvider.get(), repositoryAddToCartProvider.get(), userSharedPreferencesProvider.get(), analyticsEventsProvider.get(), savedStateHandleProvider.get());
  }

  public static GiftCardDetailsViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<ProductDetailsRepo> repoProvider,
      Provider<RepositoryAddToCart> repositoryAddToCartProvider,
      Provider<UserSharedPreferences> userSharedPreferencesProvider,
      Provider<AnalyticsManager> analyticsEventsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new GiftCardDetailsViewModel_Factory(applicationProvider, repoProvider, repositoryAddToCartProvider, userSharedPreferencesProvider, analyticsEventsProvider, savedStateHandleProvider);
  }

  public static GiftCardDetailsViewModel newInstance(Application application,
      ProductDetailsRepo repo, RepositoryAddToCart repositoryAddToCart,
      UserSharedPreferences userSharedPreferences, AnalyticsManager analyticsEvents,
      SavedStateHandle savedStateHandle) {
    // Argument order must match the GiftCardDetailsViewModel constructor exactly. Any change to
    // that constructor's parameters must be mirrored here and in get().
    return new GiftCardDetailsViewModel(application, repo, repositoryAddToCart, userSharedPreferences, analyticsEvents, savedStateHandle);
  }
}
