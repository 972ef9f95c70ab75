/*
 * Creates CuraPaymentRepo instances from a CuraApiServices provider and a UserSharedPreferences
 * provider. get() resolves the services provider first and the preferences provider second, then
 * calls newInstance(), the one spot that invokes the repository constructor. Because a Factory is
 * a Provider, this factory can serve as the repoProvider of CuraPaymentViewModel_Factory.
 */
package com.kr.aldawaa.screen.cura;

import com.kr.aldawaa.internet.CuraApiServices;
import com.kr.aldawaa.util.UserSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CuraPaymentRepo_Factory implements Factory<CuraPaymentRepo> {
  private final Provider<CuraApiServices> apiServicesProvider;

  private final Provider<UserSharedPreferences> userSharedPreferencesProvider;

  public CuraPaymentRepo_Factory(Provider<CuraApiServices> apiServicesProvider,
      Provider<UserSharedPreferences> userSharedPreferencesProvider) {
    this.apiServicesProvider = apiServicesProvider;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  @Override
  public CuraPaymentRepo get() {
    // No memoization: each call builds a new repository around whatever the two providers return
    // at that moment.
    return newInstance(apiServicesProvider.get(), userSharedPreferencesProvider.get());
  }

  public static CuraPaymentRepo_Factory create(Provider<CuraApiServices> apiServicesProvider,
      Provider<UserSharedPreferences> userSharedPreferencesProvider) {
    return new CuraPaymentRepo_Factory(apiServicesProvider, userSharedPreferencesProvider);
  }

  public static CuraPaymentRepo newInstance(CuraApiServices apiServices,
      UserSharedPreferences userSharedPreferences) {
    return new CuraPaymentRepo(apiServices, userSharedPreferences);
  }
}
