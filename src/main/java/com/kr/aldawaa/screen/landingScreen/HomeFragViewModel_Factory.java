/*
 * Supplies HomeFragViewModel instances by resolving six dependencies from providers stored at
 * construction: the Application, HomeFragRepository, RepositoryAddToCart, ArbahiRepository,
 * AnalyticsManager and UserEntryRepo. create only stores the providers, and nothing is resolved
 * until get runs. Each get call asks every provider once, in constructor argument order, then
 * passes the results to newInstance, so every call builds a new view model.
 */
package com.kr.aldawaa.screen.landingScreen;

import android.app.Application;

import com.kr.aldawaa.screen.arbahiScreen.ArbahiRepository;
import com.kr.aldawaa.screen.cart.RepositoryAddToCart;
import com.kr.aldawaa.screen.userEntryFragment.UserEntryRepo;
import com.kr.aldawaa.util.analytics.AnalyticsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeFragViewModel_Factory implements Factory<HomeFragViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<HomeFragRepository> repositoryProvider;

  private final Provider<RepositoryAddToCart> repositoryAddToCartProvider;

  /**
   * Supplies the ArbahiRepository, passed as the fourth constructor argument, named repo.
   */
  private final Provider<ArbahiRepository> repoProvider;

  /**
   * Supplies the AnalyticsManager, which the view model receives as the parameter analyticsEvents.
   */
  private final Provider<AnalyticsManager> analyticsEventsProvider;

  private final Provider<UserEntryRepo> userEntryRepoProvider;

  public HomeFragViewModel_Factory(Provider<Application> applicationProvider,
      Provider<HomeFragRepository> repositoryProvider,
      Provider<RepositoryAddToCart> repositoryAddToCartProvider,
      Provider<ArbahiRepository> repoProvider, Provider<AnalyticsManager> analyticsEventsProvider,
      Provider<UserEntryRepo> userEntryRepoProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
    this.repositoryAddToCartProvider = repositoryAddToCartProvider;
    this.repoProvider = repoProvider;
    this.analyticsEventsProvider = analyticsEventsProvider;
    this.userEntryRepoProvider = userEntryRepoProvider;
  }

  @Override
  public HomeFragViewModel get() {
    // Providers are called left to right in the view model constructor's order; if any provider
    // throws, no view model is built and the exception propagates to the caller.
    return newInstance(applicationProvider.get(), repositoryProvider.get(), repositoryAddToCartProvider.get(), repoProvider.get(), analyticsEventsProvider.get(), userEntryRepoProvider.get());
  }

  public static HomeFragViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<HomeFragRepository> repositoryProvider,
      Provider<RepositoryAddToCart> repositoryAddToCartProvider,
      Provider<ArbahiRepository> repoProvider, Provider<AnalyticsManager> analyticsEventsProvider,
      Provider<UserEntryRepo> userEntryRepoProvider) {
    return new HomeFragViewModel_Factory(applicationProvider, repositoryProvider, repositoryAddToCartProvider, repoProvider, analyticsEventsProvider, userEntryRepoProvider);
  }

  /**
   * Lets code that already has all six objects build the view model directly, without going
   * through providers.
   */
  public static HomeFragViewModel newInstance(Application application,
      HomeFragRepository repository, RepositoryAddToCart repositoryAddToCart,
      ArbahiRepository repo, AnalyticsManager analyticsEvents, UserEntryRepo userEntryRepo) {
    return new HomeFragViewModel(application, repository, repositoryAddToCart, repo, analyticsEvents, userEntryRepo);
  }
}
