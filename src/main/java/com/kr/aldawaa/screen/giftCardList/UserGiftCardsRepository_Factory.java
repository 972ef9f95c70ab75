/*
 * Builds UserGiftCardsRepository for Dagger: get() resolves ApiServices and UserSharedPreferences
 * from the two providers, and newInstance passes them to the repository constructor. The factory
 * keeps only the providers, so each get() constructs a new repository.
 */
package com.kr.aldawaa.screen.giftCardList;

import com.kr.aldawaa.internet.ApiServices;
import com.kr.aldawaa.util.UserSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class UserGiftCardsRepository_Factory implements Factory<UserGiftCardsRepository> {
  private final Provider<ApiServices> apisProvider;

  private final Provider<UserSharedPreferences> userSharedPreferencesProvider;

  public UserGiftCardsRepository_Factory(Provider<ApiServices> apisProvider,
      Provider<UserSharedPreferences> userSharedPreferencesProvider) {
    this.apisProvider = apisProvider;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  @Override
  public UserGiftCardsRepository get() {
    // The order matters: the API services come first, then the preferences, matching the
    // constructor.
    return newInstance(apisProvider.get(), userSharedPreferencesProvider.get());
  }

  // create takes providers for component wiring; newInstance takes values that are already
  // resolved.
  public static UserGiftCardsRepository_Factory create(Provider<ApiServices> apisProvider,
      Provider<UserSharedPreferences> userSharedPreferencesProvider) {
    return new UserGiftCardsRepository_Factory(apisProvider, userSharedPreferencesProvider);
  }

  public static UserGiftCardsRepository newInstance(ApiServices apis,
      UserSharedPreferences userSharedPreferences) {
    return new UserGiftCardsRepository(apis, userSharedPreferences);
  }
}
