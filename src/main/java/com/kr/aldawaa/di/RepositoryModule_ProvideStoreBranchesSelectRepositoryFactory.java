/*
 * Builds a StoresMapsSelectRepository for Dagger by resolving a UserSharedPreferences and an
 * ApiServices from their providers and handing both to the module's
 * provideStoreBranchesSelectRepository. get() does the resolving on each call, while the static
 * method lets callers that already hold both objects skip the providers.
 */
package com.kr.aldawaa.di;

import com.kr.aldawaa.internet.ApiServices;
import com.kr.aldawaa.screen.storesMapsSelect.StoresMapsSelectRepository;
import com.kr.aldawaa.util.UserSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryModule_ProvideStoreBranchesSelectRepositoryFactory implements Factory<StoresMapsSelectRepository> {
  private final Provider<UserSharedPreferences> userSharedPreferencesProvider;

  private final Provider<ApiServices> apisProvider;

  public RepositoryModule_ProvideStoreBranchesSelectRepositoryFactory(
      Provider<UserSharedPreferences> userSharedPreferencesProvider,
      Provider<ApiServices> apisProvider) {
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
    this.apisProvider = apisProvider;
  }

  @Override
  public StoresMapsSelectRepository get() {
    // Nothing is cached: every call asks both providers again and reruns the module method, so any
    // sharing depends on how those are scoped.
    return provideStoreBranchesSelectRepository(userSharedPreferencesProvider.get(), apisProvider.get());
  }

  public static RepositoryModule_ProvideStoreBranchesSelectRepositoryFactory create(
      Provider<UserSharedPreferences> userSharedPreferencesProvider,
      Provider<ApiServices> apisProvider) {
    return new RepositoryModule_ProvideStoreBranchesSelectRepositoryFactory(userSharedPreferencesProvider, apisProvider);
  }

  public static StoresMapsSelectRepository provideStoreBranchesSelectRepository(
      UserSharedPreferences userSharedPreferences, ApiServices apis) {
    // A null from the module fails here with a NullPointerException rather than entering the
    // graph.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideStoreBranchesSelectRepository(userSharedPreferences, apis));
  }
}
