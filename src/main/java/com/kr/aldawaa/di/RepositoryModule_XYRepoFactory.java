/*
 * Builds a GiftsXYRepo for Dagger from an ApiServices and a UserSharedPreferences. create() keeps
 * both providers, and get() resolves them on every call and passes them through the static xYRepo,
 * which calls the module method of that name and rejects a null result.
 */
package com.kr.aldawaa.di;

import com.kr.aldawaa.internet.ApiServices;
import com.kr.aldawaa.screen.gifts.GiftsXYRepo;
import com.kr.aldawaa.util.UserSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryModule_XYRepoFactory implements Factory<GiftsXYRepo> {
  // Held as a provider, so the service is looked up only when get() runs, not when the factory is
  // created.
  private final Provider<ApiServices> apiServicesProvider;

  private final Provider<UserSharedPreferences> userSharedPreferencesProvider;

  public RepositoryModule_XYRepoFactory(Provider<ApiServices> apiServicesProvider,
      Provider<UserSharedPreferences> userSharedPreferencesProvider) {
    this.apiServicesProvider = apiServicesProvider;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  @Override
  public GiftsXYRepo get() {
    return xYRepo(apiServicesProvider.get(), userSharedPreferencesProvider.get());
  }

  public static RepositoryModule_XYRepoFactory create(Provider<ApiServices> apiServicesProvider,
      Provider<UserSharedPreferences> userSharedPreferencesProvider) {
    return new RepositoryModule_XYRepoFactory(apiServicesProvider, userSharedPreferencesProvider);
  }

  public static GiftsXYRepo xYRepo(ApiServices apiServices,
      UserSharedPreferences userSharedPreferences) {
    // A NullPointerException here means the module returned null.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.xYRepo(apiServices, userSharedPreferences));
  }
}
