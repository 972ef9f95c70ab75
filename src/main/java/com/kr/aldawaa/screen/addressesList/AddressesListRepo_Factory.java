/*
 * Dagger Factory that builds an AddressesListRepo from an ApiServices provider and a
 * UserSharedPreferences provider. get() resolves both providers on every call and hands them to
 * newInstance, so each call constructs a new repo object. create() builds the factory, and
 * newInstance allows construction when both dependencies are already at hand.
 */
package com.kr.aldawaa.screen.addressesList;

import com.kr.aldawaa.internet.ApiServices;
import com.kr.aldawaa.util.UserSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressesListRepo_Factory implements Factory<AddressesListRepo> {
  private final Provider<ApiServices> apiServicesProvider;

  private final Provider<UserSharedPreferences> userSharedPreferencesProvider;

  public AddressesListRepo_Factory(Provider<ApiServices> apiServicesProvider,
      Provider<UserSharedPreferences> userSharedPreferencesProvider) {
    this.apiServicesProvider = apiServicesProvider;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  @Override
  public AddressesListRepo get() {
    return newInstance(apiServicesProvider.get(), userSharedPreferencesProvider.get());
  }

  public static AddressesListRepo_Factory create(Provider<ApiServices> apiServicesProvider,
      Provider<UserSharedPreferences> userSharedPreferencesProvider) {
    return new AddressesListRepo_Factory(apiServicesProvider, userSharedPreferencesProvider);
  }

  public static AddressesListRepo newInstance(ApiServices apiServices,
      UserSharedPreferences userSharedPreferences) {
    // Argument order follows the AddressesListRepo constructor: services first, then preferences.
    return new AddressesListRepo(apiServices, userSharedPreferences);
  }
}
