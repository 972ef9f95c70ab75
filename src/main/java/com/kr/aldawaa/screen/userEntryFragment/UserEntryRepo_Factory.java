/*
 * Builds UserEntryRepo objects for Dagger from a preferences provider and an API services
 * provider. get() resolves both and passes them to newInstance, which calls the two-argument
 * constructor, while create wraps the given providers in a new factory.
 */
package com.kr.aldawaa.screen.userEntryFragment;

import com.kr.aldawaa.internet.ApiServices;
import com.kr.aldawaa.util.UserSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserEntryRepo_Factory implements Factory<UserEntryRepo> {
  private final Provider<UserSharedPreferences> userSharedPreferencesProvider;

  private final Provider<ApiServices> apisProvider;

  public UserEntryRepo_Factory(Provider<UserSharedPreferences> userSharedPreferencesProvider,
      Provider<ApiServices> apisProvider) {
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
    this.apisProvider = apisProvider;
  }

  @Override
  public UserEntryRepo get() {
    // No caching happens here: each get resolves both providers and returns a new UserEntryRepo.
    return newInstance(userSharedPreferencesProvider.get(), apisProvider.get());
  }

  public static UserEntryRepo_Factory create(
      Provider<UserSharedPreferences> userSharedPreferencesProvider,
      Provider<ApiServices> apisProvider) {
    return new UserEntryRepo_Factory(userSharedPreferencesProvider, apisProvider);
  }

  public static UserEntryRepo newInstance(UserSharedPreferences userSharedPreferences,
      ApiServices apis) {
    return new UserEntryRepo(userSharedPreferences, apis);
  }
}
