/*
 * Builds WalletRepo objects for the dependency graph. create only stores the two providers, so
 * nothing is resolved at that point. get then asks for the API services and the user preferences
 * and passes them to newInstance, which calls the constructor.
 */
package com.kr.aldawaa.screen.wallet;

import com.kr.aldawaa.internet.ApiServices;
import com.kr.aldawaa.util.UserSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WalletRepo_Factory implements Factory<WalletRepo> {
  private final Provider<ApiServices> apiServicesProvider;

  private final Provider<UserSharedPreferences> userSharedPreferencesProvider;

  public WalletRepo_Factory(Provider<ApiServices> apiServicesProvider,
      Provider<UserSharedPreferences> userSharedPreferencesProvider) {
    this.apiServicesProvider = apiServicesProvider;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  @Override
  public WalletRepo get() {
    // Each call builds a new WalletRepo, reading the providers in the same order as the
    // constructor's arguments.
    return newInstance(apiServicesProvider.get(), userSharedPreferencesProvider.get());
  }

  public static WalletRepo_Factory create(Provider<ApiServices> apiServicesProvider,
      Provider<UserSharedPreferences> userSharedPreferencesProvider) {
    return new WalletRepo_Factory(apiServicesProvider, userSharedPreferencesProvider);
  }

  public static WalletRepo newInstance(ApiServices apiServices,
      UserSharedPreferences userSharedPreferences) {
    return new WalletRepo(apiServices, userSharedPreferences);
  }
}
