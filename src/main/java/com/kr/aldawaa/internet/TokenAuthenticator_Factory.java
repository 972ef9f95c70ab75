/*
 * Builds TokenAuthenticator instances for Dagger's Factory interface from three providers: the
 * silent-login API service, user shared preferences and the DawaaDB database. The static create
 * method wraps the providers, get resolves each provider and passes the values to newInstance,
 * which calls the constructor directly.
 */
package com.kr.aldawaa.internet;

import com.kr.aldawaa.room.DawaaDB;
import com.kr.aldawaa.util.UserSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TokenAuthenticator_Factory implements Factory<TokenAuthenticator> {
  private final Provider<SilentLoginApiServices> silentLoginApiServicesProvider;

  private final Provider<UserSharedPreferences> userSharedPreferencesProvider;

  private final Provider<DawaaDB> dbProvider;

  public TokenAuthenticator_Factory(
      Provider<SilentLoginApiServices> silentLoginApiServicesProvider,
      Provider<UserSharedPreferences> userSharedPreferencesProvider, Provider<DawaaDB> dbProvider) {
    this.silentLoginApiServicesProvider = silentLoginApiServicesProvider;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public TokenAuthenticator get() {
    // Each call asks every provider afresh and builds a new TokenAuthenticator; whether the
    // dependencies are shared depends on how the providers were bound.
    return newInstance(silentLoginApiServicesProvider.get(), userSharedPreferencesProvider.get(), dbProvider.get());
  }

  public static TokenAuthenticator_Factory create(
      Provider<SilentLoginApiServices> silentLoginApiServicesProvider,
      Provider<UserSharedPreferences> userSharedPreferencesProvider, Provider<DawaaDB> dbProvider) {
    return new TokenAuthenticator_Factory(silentLoginApiServicesProvider, userSharedPreferencesProvider, dbProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build the authenticator without going
   * through providers.
   */
  public static TokenAuthenticator newInstance(SilentLoginApiServices silentLoginApiServices,
      UserSharedPreferences userSharedPreferences, DawaaDB db) {
    return new TokenAuthenticator(silentLoginApiServices, userSharedPreferences, db);
  }
}
