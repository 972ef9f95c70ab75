/*
 * Builds CheckoutViewModel from seven dependencies: the Application, CheckoutRepo, UserEntryRepo,
 * RepositoryAddToCart, ProductDetailsRepo, ArbahiRepository and an AnalyticsManager. Each
 * dependency has its own provider field. get reads all seven and forwards them in constructor
 * order through newInstance, and create wraps a fresh factory around a given set of providers.
 */
package com.kr.aldawaa.screen.checkout;

import android.app.Application;

import com.kr.aldawaa.screen.arbahiScreen.ArbahiRepository;
import com.kr.aldawaa.screen.cart.RepositoryAddToCart;
import com.kr.aldawaa.screen.products_details.ProductDetailsRepo;
import com.kr.aldawaa.screen.userEntryFragment.UserEntryRepo;
import com.kr.aldawaa.util.analytics.AnalyticsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckoutViewModel_Factory implements Factory<CheckoutViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<CheckoutRepo> repoProvider;

  private final Provider<UserEntryRepo> userEntryRepoProvider;

  private final Provider<RepositoryAddToCart> cartRepoProvider;

  /**
   * Supplies a ProductDetailsRepo, which the constructor receives as relatedRepo.
   */
  private final Provider<ProductDetailsRepo> relatedRepoProvider;

  private final Provider<ArbahiRepository> arbahiRepositoryProvider;

  private final Provider<AnalyticsManager> analyticsEventsProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get runs.
   */
  public CheckoutViewModel_Factory(Provider<Application> applicationProvider,
      Provider<CheckoutRepo> repoProvider, Provider<UserEntryRepo> userEntryRepoProvider,
      Provider<RepositoryAddToCart> cartRepoProvider,
      Provider<ProductDetailsRepo> relatedRepoProvider,
      Provider<ArbahiRepository> arbahiRepositoryProvider,
      Provider<AnalyticsManager> analyticsEventsProvider) {
    this.applicationProvider = applicationProvider;
    this.repoProvider = repoProvider;
    this.userEntryRepoProvider = userEntryRepoProvider;
    this.cartRepoProvider = cartRepoProvider;
    this.relatedRepoProvider = relatedRepoProvider;
    this.arbahiRepositoryProvider = arbahiRepositoryProvider;
    this.analyticsEventsProvider = analyticsEventsProvider;
  }

  @Override
  public CheckoutViewModel get() {
    // Every provider is asked once per call. The view model itself is always new, while the
    // repositories it holds may be shared with other view models if those bindings are scoped.
    return newInstance(applicationProvider.get(), repoProvider.get(), userEntryRepoProvider.get(), cartRepoProvider.get(), relatedRepoProvider.get(), arbahiRepositoryProvider.get(), analyticsEventsProvider.get());
  }

  public static CheckoutViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<CheckoutRepo> repoProvider, Provider<UserEntryRepo> userEntryRepoProvider,
      Provider<RepositoryAddToCart> cartRepoProvider,
      Provider<ProductDetailsRepo> relatedRepoProvider,
      Provider<ArbahiRepository> arbahiRepositoryProvider,
      Provider<AnalyticsManager> analyticsEventsProvider) {
    return new CheckoutViewModel_Factory(applicationProvider, repoProvider, userEntryRepoProvider, cartRepoProvider, relatedRepoProvider, arbahiRepositoryProvider, analyticsEventsProvider);
  }

  /**
   * The parameters must stay in the exact order of the CheckoutViewModel constructor. Since every
   * type differs, a mismatch fails at compile time instead of passing silently.
   */
  public static CheckoutViewModel newInstance(Application application, CheckoutRepo repo,
      UserEntryRepo userEntryRepo, RepositoryAddToCart cartRepo, ProductDetailsRepo relatedRepo,
      ArbahiRepository arbahiRepository, AnalyticsManager analyticsEvents) {
    return new CheckoutViewModel(application, repo, userEntryRepo, cartRepo, relatedRepo, arbahiRepository, analyticsEvents);
  }
}
