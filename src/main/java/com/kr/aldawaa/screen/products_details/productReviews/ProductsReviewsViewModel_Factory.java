/*
 * Creates ProductsReviewsViewModel instances from four providers: Application, ApiServices,
 * UserSharedPreferences and a SavedStateHandle. get() pulls one value from each provider in that
 * order on every call and passes them to newInstance, which calls the constructor. Nothing is
 * cached, so each call builds a new view model. create() and the public constructor wire up the
 * same four providers.
 */
package com.kr.aldawaa.screen.products_details.productReviews;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.kr.aldawaa.internet.ApiServices;
import com.kr.aldawaa.util.UserSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductsReviewsViewModel_Factory implements Factory<ProductsReviewsViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<ApiServices> apiServicesProvider;

  private final Provider<UserSharedPreferences> userSharedPreferencesProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ProductsReviewsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ApiServices> apiServicesProvider,
      Provider<UserSharedPreferences> userSharedPreferencesProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.applicationProvider = applicationProvider;
    this.apiServicesProvider = apiServicesProvider;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ProductsReviewsViewModel get() {
    // Arguments are evaluated left to right. A provider that throws therefore stops construction
    // before any later provider, including the SavedStateHandle one, is called.
    return newInstance(applicationProvider.get(), apiServicesProvider.get(), userSharedPreferencesProvider.get(), savedStateHandleProvider.get());
  }

  public static ProductsReviewsViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<ApiServices> apiServicesProvider,
      Provider<UserSharedPreferences> userSharedPreferencesProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ProductsReviewsViewModel_Factory(applicationProvider, apiServicesProvider, userSharedPreferencesProvider, savedStateHandleProvider);
  }

  /**
   * Builds the view model directly from four ready values. The parameter order must match the
   * ProductsReviewsViewModel constructor.
   */
  public static ProductsReviewsViewModel newInstance(Application application,
      ApiServices apiServices, UserSharedPreferences userSharedPreferences,
      SavedStateHandle savedStateHandle) {
    return new ProductsReviewsViewModel(application, apiServices, userSharedPreferences, savedStateHandle);
  }
}
