/*
 * Builds HomeFragRepository instances by taking a UserSharedPreferences and an ApiServices from
 * two providers and passing them to the constructor. create only stores the providers, and get
 * resolves both on every call.
 */
package com.kr.aldawaa.screen.landingScreen;

import com.kr.aldawaa.internet.ApiServices;
import com.kr.aldawaa.util.UserSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeFragRepository_Factory implements Factory<HomeFragRepository> {
  /**
   * Asked again on every get call; whether the same preferences object comes back each time
   * depends on how the provider is scoped.
   */
  private final Provider<UserSharedPreferences> userSharedPreferencesProvider;

  private final Provider<ApiServices> apisProvider;

  public HomeFragRepository_Factory(Provider<UserSharedPreferences> userSharedPreferencesProvider,
      Provider<ApiServices> apisProvider) {
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
    this.apisProvider = apisProvider;
  }

  @Override
  public HomeFragRepository get() {
    return newInstance(userSharedPreferencesProvider.get(), apisProvider.get());
  }

  public static HomeFragRepository_Factory create(
      Provider<UserSharedPreferences> userSharedPreferencesProvider,
      Provider<ApiServices> apisProvider) {
    return new HomeFragRepository_Factory(userSharedPreferencesProvider, apisProvider);
  }

  /**
   * Lets callers that already hold both dependencies skip the providers; get delegates here, so
   * construction happens in one place.
   */
  public static HomeFragRepository newInstance(UserSharedPreferences userSharedPreferences,
      ApiServices apis) {
    return new HomeFragRepository(userSharedPreferences, apis);
  }
}
