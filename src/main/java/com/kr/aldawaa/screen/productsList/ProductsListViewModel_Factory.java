/*
 * Builds ProductsListViewModel instances from seven providers: Application, ProductsListRepo,
 * RepositoryAddToCart, ApiServices, UserSharedPreferences, AnalyticsManager and SavedStateHandle.
 * get() resolves every provider and passes the results to newInstance, which calls the ViewModel
 * constructor. create() builds the factory from the same seven providers. The repo provider is
 * typically backed by ProductsListRepo_Factory, which also needs ApiServices and
 * UserSharedPreferences, so one ViewModel request may ask those providers more than once.
 */
package com.kr.aldawaa.screen.productsList;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.kr.aldawaa.internet.ApiServices;
import com.kr.aldawaa.screen.cart.RepositoryAddToCart;
import com.kr.aldawaa.util.UserSharedPreferences;
import com.kr.aldawaa.util.analytics.AnalyticsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductsListViewModel_Factory implements Factory<ProductsListViewModel> {
  private final Provider<Application> applicationProvider;

  /**
   * The repository used for loading the product list; the add-to-cart repository arrives
   * separately through the next field.
   */
  private final Provider<ProductsListRepo> repoProvider;

  private final Provider<RepositoryAddToCart> repositoryAddToCartProvider;

  /**
   * ApiServices reaches the ViewModel both directly and inside ProductsListRepo; whether these are
   * the same object depends on the provider's scope.
   */
  private final Provider<ApiServices> apiServicesProvider;

  private final Provider<UserSharedPreferences> userSharedPreferencesProvider;

  private final Provider<AnalyticsManager> analyticsEventsProvider;

  /**
   * Kept last because it is the final constructor parameter; the factory itself supplies no
   * default.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Only stores the providers, so the factory is cheap to create and nothing is resolved until
   * get().
   */
  public ProductsListViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ProductsListRepo> repoProvider,
      Provider<RepositoryAddToCart> repositoryAddToCartProvider,
      Provider<ApiServices> apiServicesProvider,
      Provider<UserSharedPreferences> userSharedPreferencesProvider,
      Provider<AnalyticsManager> analyticsEventsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.applicationProvider = applicationProvider;
    this.repoProvider = repoProvider;
    this.repositoryAddToCartProvider = repositoryAddToCartProvider;
    this.apiServicesProvider = apiServicesProvider;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
    this.analyticsEventsProvider = analyticsEventsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ProductsListViewModel get() {
    // The seven providers are resolved left to right in constructor order; each get() creates a
    // new ViewModel and calls every provider once.
    return newInstance(applicationProvider.get(), repoProvider.get(), repositoryAddToCartProvider.get(), apiServicesProvider.get(), userSharedPreferencesProvider.get(), analyticsEventsProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Takes the same seven providers in the same order as the constructor; passing two of the same
   * type in swapped positions compiles but wires them wrongly.
   */
  public static ProductsListViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<ProductsListRepo> repoProvider,
      Provider<RepositoryAddToCart> repositoryAddToCartProvider,
      Provider<ApiServices> apiServicesProvider,
      Provider<UserSharedPreferences> userSharedPreferencesProvider,
      Provider<AnalyticsManager> analyticsEventsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ProductsListViewModel_Factory(applicationProvider, repoProvider, repositoryAddToCartProvider, apiServicesProvider, userSharedPreferencesProvider, analyticsEventsProvider, savedStateHandleProvider);
  }

  /**
   * Any change to the ViewModel constructor's parameter list must also be made here, in the
   * fields, the constructor, create() and get().
   */
  public static ProductsListViewModel newInstance(Application application,
      ProductsListRepo repo, RepositoryAddToCart repositoryAddToCart, ApiServices apiServices,
      UserSharedPreferences userSharedPreferences, AnalyticsManager analyticsEvents,
      SavedStateHandle savedStateHandle) {
    return new ProductsListViewModel(application, repo, repositoryAddToCart, apiServices, userSharedPreferences, analyticsEvents, savedStateHandle);
  }
}
