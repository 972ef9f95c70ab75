/*
 * Builds ArbahiRepository objects for Dagger from an ApiServices and a UserSharedPreferences.
 * create only stores the two providers. get() resolves both at call time, in that order, and
 * passes them to newInstance. newInstance invokes the repository constructor, so every get()
 * returns a new repository.
 */
package com.kr.aldawaa.screen.arbahiScreen;

import com.kr.aldawaa.internet.ApiServices;
import com.kr.aldawaa.util.UserSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArbahiRepository_Factory implements Factory<ArbahiRepository> {
  private final Provider<ApiServices> apisProvider;

  private final Provider<UserSharedPreferences> userSharedPreferencesProvider;

  public ArbahiRepository_Factory(Provider<ApiServices> apisProvider,
      Provider<UserSharedPreferences> userSharedPreferencesProvider) {
    this.apisProvider = apisProvider;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  @Override
  public ArbahiRepository get() {
    return newInstance(apisProvider.get(), userSharedPreferencesProvider.get());
  }

  public static ArbahiRepository_Factory create(Provider<ApiServices> apisProvider,
      Provider<UserSharedPreferences> userSharedPreferencesProvider) {
    return new ArbahiRepository_Factory(apisProvider, userSharedPreferencesProvider);
  }

  public static ArbahiRepository newInstance(ApiServices apis,
      UserSharedPreferences userSharedPreferences) {
    // The arguments follow the constructor's order: apis first, then the preferences.
    return new ArbahiRepository(apis, userSharedPreferences);
  }
}
