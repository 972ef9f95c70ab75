/*
 * Builds StoresMapsSelectRepository objects for Dagger from a preferences provider and an API
 * services provider. get() pulls one value from each provider on every call and hands both to
 * newInstance. Whether the repository ends up shared therefore depends on how these providers and
 * this factory are scoped elsewhere.
 */
package com.kr.aldawaa.screen.storesMapsSelect;

import com.kr.aldawaa.internet.ApiServices;
import com.kr.aldawaa.util.UserSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoresMapsSelectRepository_Factory implements Factory<StoresMapsSelectRepository> {
  private final Provider<UserSharedPreferences> userSharedPreferencesProvider;

  private final Provider<ApiServices> apisProvider;

  public StoresMapsSelectRepository_Factory(
      Provider<UserSharedPreferences> userSharedPreferencesProvider,
      Provider<ApiServices> apisProvider) {
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
    this.apisProvider = apisProvider;
  }

  @Override
  public StoresMapsSelectRepository get() {
    // Each call asks both providers again, preferences before API services, and returns a new
    // repository.
    return newInstance(userSharedPreferencesProvider.get(), apisProvider.get());
  }

  public static StoresMapsSelectRepository_Factory create(
      Provider<UserSharedPreferences> userSharedPreferencesProvider,
      Provider<ApiServices> apisProvider) {
    return new StoresMapsSelectRepository_Factory(userSharedPreferencesProvider, apisProvider);
  }

  public static StoresMapsSelectRepository newInstance(UserSharedPreferences userSharedPreferences,
      ApiServices apis) {
    return new StoresMapsSelectRepository(userSharedPreferences, apis);
  }
}
