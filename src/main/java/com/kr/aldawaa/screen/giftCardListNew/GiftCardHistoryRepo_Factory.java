/*
 * Builds GiftCardHistoryRepo objects from two providers, one for API services and one for user
 * shared preferences. get resolves both providers on every call and passes the results to
 * newInstance, which holds the only constructor call. create just wraps the constructor. The
 * factory keeps no state beyond the two providers, so one factory can serve any number of get
 * calls.
 */
package com.kr.aldawaa.screen.giftCardListNew;

import com.kr.aldawaa.internet.ApiServices;
import com.kr.aldawaa.util.UserSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GiftCardHistoryRepo_Factory implements Factory<GiftCardHistoryRepo> {
  private final Provider<ApiServices> apiServicesProvider;

  private final Provider<UserSharedPreferences> userSharedPreferencesProvider;

  public GiftCardHistoryRepo_Factory(Provider<ApiServices> apiServicesProvider,
      Provider<UserSharedPreferences> userSharedPreferencesProvider) {
    this.apiServicesProvider = apiServicesProvider;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  @Override
  public GiftCardHistoryRepo get() {
    // Resolves API services first, then preferences, matching the repository constructor's
    // argument order; a provider that throws stops the build before any repository exists.
    return newInstance(apiServicesProvider.get(), userSharedPreferencesProvider.get());
  }

  public static GiftCardHistoryRepo_Factory create(Provider<ApiServices> apiServicesProvider,
      Provider<UserSharedPreferences> userSharedPreferencesProvider) {
    return new GiftCardHistoryRepo_Factory(apiServicesProvider, userSharedPreferencesProvider);
  }

  /**
   * Static entry for callers that already hold both dependencies and need no providers.
   */
  public static GiftCardHistoryRepo newInstance(ApiServices apiServices,
      UserSharedPreferences userSharedPreferences) {
    return new GiftCardHistoryRepo(apiServices, userSharedPreferences);
  }
}
