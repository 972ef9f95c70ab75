/*
 * Supplies ProductsDetailsViewModel instances built from five providers: the Application, a
 * ProductDetailsRepo, a RepositoryAddToCart, an AnalyticsManager and UserSharedPreferences. get()
 * asks every provider for a value on each call and hands the values to newInstance, which calls
 * the view-model constructor directly. Nothing is cached here, so each get() yields a new view
 * model. Its dependencies are shared only if their own providers return the same object.
 */
package com.kr.aldawaa.screen.products_details;

import android.app.Application;

import com.kr.aldawaa.screen.cart.RepositoryAddToCart;
import com.kr.aldawaa.util.UserSharedPreferences;
import com.kr.aldawaa.util.analytics.AnalyticsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductsDetailsViewModel_Factory implements Factory<ProductsDetailsViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<ProductDetailsRepo> repoProvider;

  private final Provider<RepositoryAddToCart> repositoryAddToCartProvider;

  private final Provider<AnalyticsManager> analyticsEventsProvider;

  private final Provider<UserSharedPreferences> userSharedPreferencesProvider;

  public ProductsDetailsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ProductDetailsRepo> repoProvider,
      Provider<RepositoryAddToCart> repositoryAddToCartProvider,
      Provider<AnalyticsManager> analyticsEventsProvider,
      Provider<UserSharedPreferences> userSharedPreferencesProvider) {
    this.applicationProvider = applicationProvider;
    this.repoProvider = repoProvider;
    this.repositoryAddToCartProvider = repositoryAddToCartProvider;
    this.analyticsEventsProvider = analyticsEventsProvider;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  @Override
  public ProductsDetailsViewModel get() {
    // Arguments are evaluated left to right, so the providers are queried in field order. If one
    // of them throws, the call ends before the view model is built, and the providers after it are
    // never asked.
    return newInstance(applicationProvider.get(), repoProvider.get(), repositoryAddToCartProvider.get(), analyticsEventsProvider.get(), userSharedPreferencesProvider.get());
  }

  public static ProductsDetailsViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<ProductDetailsRepo> repoProvider,
      Provider<RepositoryAddToCart> repositoryAddToCartProvider,
      Provider<AnalyticsManager> analyticsEventsProvider,
      Provider<UserSharedPreferences> userSharedPreferencesProvider) {
    return new ProductsDetailsViewModel_Factory(applicationProvider, repoProvider, repositoryAddToCartProvider, analyticsEventsProvider, userSharedPreferencesProvider);
  }

  /**
   * Lets code that already holds all five dependencies build the view model without any providers.
   * The argument order here has to match the ProductsDetailsViewModel constructor exactly.
   */
  public static ProductsDetailsViewModel newInstance(Application application,
      ProductDetailsRepo repo, RepositoryAddToCart repositoryAddToCart,
      AnalyticsManager analyticsEvents, UserSharedPreferences userSharedPreferences) {
    return new ProductsDetailsViewModel(application, repo, repositoryAddToCart, analyticsEvents, userSharedPreferences);
  }
}
