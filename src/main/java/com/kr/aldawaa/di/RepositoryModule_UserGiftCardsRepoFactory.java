/*
 * Builds a UserGiftCardsRepository for Dagger from an ApiServices and a UserSharedPreferences. The
 * static helper shares the module method's name, UserGiftCardsRepo, so callers outside the factory
 * use that name rather than a provide-prefixed one. get() resolves both providers on each call and
 * routes them through that helper.
 */
package com.kr.aldawaa.di;

import com.kr.aldawaa.internet.ApiServices;
import com.kr.aldawaa.screen.giftCardList.UserGiftCardsRepository;
import com.kr.aldawaa.util.UserSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryModule_UserGiftCardsRepoFactory implements Factory<UserGiftCardsRepository> {
  private final Provider<ApiServices> apisProvider;

  private final Provider<UserSharedPreferences> userSharedPreferencesProvider;

  public RepositoryModule_UserGiftCardsRepoFactory(Provider<ApiServices> apisProvider,
      Provider<UserSharedPreferences> userSharedPreferencesProvider) {
    this.apisProvider = apisProvider;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  @Override
  public UserGiftCardsRepository get() {
    // Resolves the API provider before the preferences one, matching the parameter order of the
    // helper.
    return UserGiftCardsRepo(apisProvider.get(), userSharedPreferencesProvider.get());
  }

  public static RepositoryModule_UserGiftCardsRepoFactory create(
      Provider<ApiServices> apisProvider,
      Provider<UserSharedPreferences> userSharedPreferencesProvider) {
    return new RepositoryModule_UserGiftCardsRepoFactory(apisProvider, userSharedPreferencesProvider);
  }

  public static UserGiftCardsRepository UserGiftCardsRepo(ApiServices apis,
      UserSharedPreferences userSharedPreferences) {
    // A null from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.UserGiftCardsRepo(apis, userSharedPreferences));
  }
}
