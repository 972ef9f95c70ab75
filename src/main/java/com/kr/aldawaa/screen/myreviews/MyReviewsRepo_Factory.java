/*
 * Builds MyReviewsRepo instances for Dagger from an ApiServices provider and a
 * UserSharedPreferences provider. get resolves both providers, in that order, and hands the values
 * to newInstance, the single place the repo constructor is called; create is the static entry
 * point that wires the factory.
 */
package com.kr.aldawaa.screen.myreviews;

import com.kr.aldawaa.internet.ApiServices;
import com.kr.aldawaa.util.UserSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyReviewsRepo_Factory implements Factory<MyReviewsRepo> {
  private final Provider<ApiServices> apiServicesProvider;

  private final Provider<UserSharedPreferences> userSharedPreferencesProvider;

  public MyReviewsRepo_Factory(Provider<ApiServices> apiServicesProvider,
      Provider<UserSharedPreferences> userSharedPreferencesProvider) {
    this.apiServicesProvider = apiServicesProvider;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  @Override
  public MyReviewsRepo get() {
    return newInstance(apiServicesProvider.get(), userSharedPreferencesProvider.get());
  }

  public static MyReviewsRepo_Factory create(Provider<ApiServices> apiServicesProvider,
      Provider<UserSharedPreferences> userSharedPreferencesProvider) {
    return new MyReviewsRepo_Factory(apiServicesProvider, userSharedPreferencesProvider);
  }

  /**
   * Usable without any providers when both arguments are already at hand.
   */
  public static MyReviewsRepo newInstance(ApiServices apiServices,
      UserSharedPreferences userSharedPreferences) {
    return new MyReviewsRepo(apiServices, userSharedPreferences);
  }
}
