/*
 * Builds a WalletRepo for Dagger by resolving an ApiServices and a UserSharedPreferences and
 * passing them, API first, to the module's provideWalletRepo. create() captures the providers, and
 * get() looks them up on each call and goes through the static method, which wraps the module's
 * result in a null check.
 */
package com.kr.aldawaa.di;

import com.kr.aldawaa.internet.ApiServices;
import com.kr.aldawaa.screen.wallet.WalletRepo;
import com.kr.aldawaa.util.UserSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryModule_ProvideWalletRepoFactory implements Factory<WalletRepo> {
  private final Provider<ApiServices> apiServicesProvider;

  private final Provider<UserSharedPreferences> userSharedPreferencesProvider;

  public RepositoryModule_ProvideWalletRepoFactory(Provider<ApiServices> apiServicesProvider,
      Provider<UserSharedPreferences> userSharedPreferencesProvider) {
    this.apiServicesProvider = apiServicesProvider;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  @Override
  public WalletRepo get() {
    // Both providers are resolved fresh on every call, so this factory adds no caching of its own.
    return provideWalletRepo(apiServicesProvider.get(), userSharedPreferencesProvider.get());
  }

  public static RepositoryModule_ProvideWalletRepoFactory create(
      Provider<ApiServices> apiServicesProvider,
      Provider<UserSharedPreferences> userSharedPreferencesProvider) {
    return new RepositoryModule_ProvideWalletRepoFactory(apiServicesProvider, userSharedPreferencesProvider);
  }

  public static WalletRepo provideWalletRepo(ApiServices apiServices,
      UserSharedPreferences userSharedPreferences) {
    // A null return becomes a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideWalletRepo(apiServices, userSharedPreferences));
  }
}
