/*
 * Builds OrdersListRepo objects from providers of ApiServices, UserSharedPreferences and the
 * DawaaDB database. get() resolves the three providers in constructor order and passes the values
 * to newInstance, which calls the constructor. create() is the static entry that wraps the
 * providers.
 */
package com.kr.aldawaa.screen.orderslist;

import com.kr.aldawaa.internet.ApiServices;
import com.kr.aldawaa.room.DawaaDB;
import com.kr.aldawaa.util.UserSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrdersListRepo_Factory implements Factory<OrdersListRepo> {
  private final Provider<ApiServices> apiServicesProvider;

  private final Provider<UserSharedPreferences> userSharedPreferencesProvider;

  private final Provider<DawaaDB> dbProvider;

  public OrdersListRepo_Factory(Provider<ApiServices> apiServicesProvider,
      Provider<UserSharedPreferences> userSharedPreferencesProvider,
      Provider<DawaaDB> dbProvider) {
    this.apiServicesProvider = apiServicesProvider;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public OrdersListRepo get() {
    // No caching happens here. Each call resolves all three providers and constructs a new
    // OrdersListRepo.
    return newInstance(apiServicesProvider.get(), userSharedPreferencesProvider.get(), dbProvider.get());
  }

  public static OrdersListRepo_Factory create(Provider<ApiServices> apiServicesProvider,
      Provider<UserSharedPreferences> userSharedPreferencesProvider, Provider<DawaaDB> dbProvider) {
    return new OrdersListRepo_Factory(apiServicesProvider, userSharedPreferencesProvider, dbProvider);
  }

  public static OrdersListRepo newInstance(ApiServices apiServices,
      UserSharedPreferences userSharedPreferences, DawaaDB db) {
    // Argument order must match the OrdersListRepo constructor: ApiServices,
    // UserSharedPreferences, then DawaaDB.
    return new OrdersListRepo(apiServices, userSharedPreferences, db);
  }
}
