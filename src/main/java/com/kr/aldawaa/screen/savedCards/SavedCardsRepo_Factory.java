/*
 * Creates SavedCardsRepo objects from the ApiServices client and UserSharedPreferences. get()
 * fetches one value from each provider on every call and passes them to newInstance, so each call
 * yields a new repository. create and the constructor only store the providers.
 */
package com.kr.aldawaa.screen.savedCards;

import com.kr.aldawaa.internet.ApiServices;
import com.kr.aldawaa.util.UserSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SavedCardsRepo_Factory implements Factory<SavedCardsRepo> {
  private final Provider<ApiServices> apiServicesProvider;

  private final Provider<UserSharedPreferences> userSharedPreferencesProvider;

  public SavedCardsRepo_Factory(Provider<ApiServices> apiServicesProvider,
      Provider<UserSharedPreferences> userSharedPreferencesProvider) {
    this.apiServicesProvider = apiServicesProvider;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  @Override
  public SavedCardsRepo get() {
    // API services come first and preferences second, matching the SavedCardsRepo constructor.
    return newInstance(apiServicesProvider.get(), userSharedPreferencesProvider.get());
  }

  public static SavedCardsRepo_Factory create(Provider<ApiServices> apiServicesProvider,
      Provider<UserSharedPreferences> userSharedPreferencesProvider) {
    return new SavedCardsRepo_Factory(apiServicesProvider, userSharedPreferencesProvider);
  }

  public static SavedCardsRepo newInstance(ApiServices apiServices,
      UserSharedPreferences userSharedPreferences) {
    return new SavedCardsRepo(apiServices, userSharedPreferences);
  }
}
