/*
 * Builds GiftsXYRepo objects from a provider of API services and a provider of user shared
 * preferences. get resolves both providers each time and passes them to newInstance, which is the
 * only place the constructor runs. create is a plain static wrapper around the constructor, and
 * the factory holds nothing but the two providers.
 */
package com.kr.aldawaa.screen.gifts;

import com.kr.aldawaa.internet.ApiServices;
import com.kr.aldawaa.util.UserSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GiftsXYRepo_Factory implements Factory<GiftsXYRepo> {
  private final Provider<ApiServices> apiServicesProvider;

  private final Provider<UserSharedPreferences> userSharedPreferencesProvider;

  public GiftsXYRepo_Factory(Provider<ApiServices> apiServicesProvider,
      Provider<UserSharedPreferences> userSharedPreferencesProvider) {
    this.apiServicesProvider = apiServicesProvider;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  @Override
  public GiftsXYRepo get() {
    // API services are resolved before preferences, matching the constructor; a failure in the
    // first provider means the second is never asked.
    return newInstance(apiServicesProvider.get(), userSharedPreferencesProvider.get());
  }

  public static GiftsXYRepo_Factory create(Provider<ApiServices> apiServicesProvider,
      Provider<UserSharedPreferences> userSharedPreferencesProvider) {
    return new GiftsXYRepo_Factory(apiServicesProvider, userSharedPreferencesProvider);
  }

  /**
   * Lets callers that already hold both dependencies build a repository without providers.
   */
  public static GiftsXYRepo newInstance(ApiServices apiServices,
      UserSharedPreferences userSharedPreferences) {
    return new GiftsXYRepo(apiServices, userSharedPreferences);
  }
}
