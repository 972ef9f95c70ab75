/*
 * Builds PrescriptionListRepository objects for Dagger from two providers, one for
 * UserSharedPreferences and one for ApiServices. get() resolves both providers and hands the
 * results to newInstance, which calls the repository constructor. create() wraps a pair of
 * providers in a new factory. newInstance can also be called directly when the dependencies are
 * already in hand.
 */
package com.kr.aldawaa.screen.prescriptionList;

import com.kr.aldawaa.internet.ApiServices;
import com.kr.aldawaa.util.UserSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrescriptionListRepository_Factory implements Factory<PrescriptionListRepository> {
  private final Provider<UserSharedPreferences> userSharedPreferencesProvider;

  private final Provider<ApiServices> apisProvider;

  public PrescriptionListRepository_Factory(
      Provider<UserSharedPreferences> userSharedPreferencesProvider,
      Provider<ApiServices> apisProvider) {
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
    this.apisProvider = apisProvider;
  }

  @Override
  public PrescriptionListRepository get() {
    // Each call resolves both providers again and constructs a new repository, so the factory
    // itself never caches; any sharing of the preferences or API object comes from the providers'
    // own scoping.
    return newInstance(userSharedPreferencesProvider.get(), apisProvider.get());
  }

  public static PrescriptionListRepository_Factory create(
      Provider<UserSharedPreferences> userSharedPreferencesProvider,
      Provider<ApiServices> apisProvider) {
    return new PrescriptionListRepository_Factory(userSharedPreferencesProvider, apisProvider);
  }

  /**
   * The arguments go to the constructor in the order preferences then API, which is the reverse of
   * ProductsListRepo's constructor order.
   */
  public static PrescriptionListRepository newInstance(UserSharedPreferences userSharedPreferences,
      ApiServices apis) {
    return new PrescriptionListRepository(userSharedPreferences, apis);
  }
}
