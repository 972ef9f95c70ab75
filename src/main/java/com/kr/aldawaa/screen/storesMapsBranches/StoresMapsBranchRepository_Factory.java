/*
 * Creates StoresMapsBranchRepository objects from user preferences and an ApiServices instance.
 * Each get reads both stored Providers and passes the values to newInstance, which calls the
 * two-argument constructor. The static create builds the factory from the same providers.
 */
package com.kr.aldawaa.screen.storesMapsBranches;

import com.kr.aldawaa.internet.ApiServices;
import com.kr.aldawaa.util.UserSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoresMapsBranchRepository_Factory implements Factory<StoresMapsBranchRepository> {
  private final Provider<UserSharedPreferences> userSharedPreferencesProvider;

  private final Provider<ApiServices> apisProvider;

  public StoresMapsBranchRepository_Factory(
      Provider<UserSharedPreferences> userSharedPreferencesProvider,
      Provider<ApiServices> apisProvider) {
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
    this.apisProvider = apisProvider;
  }

  @Override
  public StoresMapsBranchRepository get() {
    // Preferences are passed first and the API services second, to match the constructor's
    // parameter order. Each call builds a new repository.
    return newInstance(userSharedPreferencesProvider.get(), apisProvider.get());
  }

  public static StoresMapsBranchRepository_Factory create(
      Provider<UserSharedPreferences> userSharedPreferencesProvider,
      Provider<ApiServices> apisProvider) {
    return new StoresMapsBranchRepository_Factory(userSharedPreferencesProvider, apisProvider);
  }

  public static StoresMapsBranchRepository newInstance(UserSharedPreferences userSharedPreferences,
      ApiServices apis) {
    return new StoresMapsBranchRepository(userSharedPreferences, apis);
  }
}
