/*
 * Builds ProductDetailsRepo objects from two providers, one for ApiServices and one for
 * UserSharedPreferences. Each get() call takes a value from both providers and passes them to
 * newInstance, which calls the repo constructor with those two values. The factory keeps no
 * instance of its own, so every get() returns a new repo. create() and the public constructor wire
 * up the same pair of providers.
 */
package com.kr.aldawaa.screen.products_details;

import com.kr.aldawaa.internet.ApiServices;
import com.kr.aldawaa.util.UserSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductDetailsRepo_Factory implements Factory<ProductDetailsRepo> {
  private final Provider<ApiServices> apiServicesProvider;

  private final Provider<UserSharedPreferences> userSharedPreferencesProvider;

  public ProductDetailsRepo_Factory(Provider<ApiServices> apiServicesProvider,
      Provider<UserSharedPreferences> userSharedPreferencesProvider) {
    this.apiServicesProvider = apiServicesProvider;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  @Override
  public ProductDetailsRepo get() {
    // Java evaluates arguments left to right, so ApiServices is requested before
    // UserSharedPreferences. That matches the constructor's parameter order.
    return newInstance(apiServicesProvider.get(), userSharedPreferencesProvider.get());
  }

  public static ProductDetailsRepo_Factory create(Provider<ApiServices> apiServicesProvider,
      Provider<UserSharedPreferences> userSharedPreferencesProvider) {
    return new ProductDetailsRepo_Factory(apiServicesProvider, userSharedPreferencesProvider);
  }

  public static ProductDetailsRepo newInstance(ApiServices apiServices,
      UserSharedPreferences userSharedPreferences) {
    return new ProductDetailsRepo(apiServices, userSharedPreferences);
  }
}
