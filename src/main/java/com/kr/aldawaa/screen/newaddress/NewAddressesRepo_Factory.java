/*
 * Creates NewAddressesRepo objects from providers of ApiServices, UserSharedPreferences and the
 * DawaaDB database. Providers are kept as given and resolved only inside get, which pulls all
 * three in that order and passes them to newInstance, the one site that calls the repo
 * constructor.
 */
package com.kr.aldawaa.screen.newaddress;

import com.kr.aldawaa.internet.ApiServices;
import com.kr.aldawaa.room.DawaaDB;
import com.kr.aldawaa.util.UserSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewAddressesRepo_Factory implements Factory<NewAddressesRepo> {
  private final Provider<ApiServices> apiServicesProvider;

  private final Provider<UserSharedPreferences> userSharedPreferencesProvider;

  /**
   * Whether the same database object is reused depends on how this provider is bound, not on this
   * factory.
   */
  private final Provider<DawaaDB> dbProvider;

  public NewAddressesRepo_Factory(Provider<ApiServices> apiServicesProvider,
      Provider<UserSharedPreferences> userSharedPreferencesProvider, Provider<DawaaDB> dbProvider) {
    this.apiServicesProvider = apiServicesProvider;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public NewAddressesRepo get() {
    return newInstance(apiServicesProvider.get(), userSharedPreferencesProvider.get(), dbProvider.get());
  }

  public static NewAddressesRepo_Factory create(Provider<ApiServices> apiServicesProvider,
      Provider<UserSharedPreferences> userSharedPreferencesProvider, Provider<DawaaDB> dbProvider) {
    return new NewAddressesRepo_Factory(apiServicesProvider, userSharedPreferencesProvider, dbProvider);
  }

  public static NewAddressesRepo newInstance(ApiServices apiServices,
      UserSharedPreferences userSharedPreferences, DawaaDB db) {
    // Argument order follows the NewAddressesRepo constructor: api services, preferences,
    // database.
    return new NewAddressesRepo(apiServices, userSharedPreferences, db);
  }
}
