/*
 * Builds a UserEntryRepo for Dagger from a UserSharedPreferences and an ApiServices, in the same
 * way as the other repository factories. create() stores the two providers, and get() resolves
 * them and passes them through the static method to the module's
 * provideUserEntryFragmentRepository.
 */
package com.kr.aldawaa.di;

import com.kr.aldawaa.internet.ApiServices;
import com.kr.aldawaa.screen.userEntryFragment.UserEntryRepo;
import com.kr.aldawaa.util.UserSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryModule_ProvideUserEntryFragmentRepositoryFactory implements Factory<UserEntryRepo> {
  // Providers are kept rather than values, so each dependency is looked up only when get() runs.
  private final Provider<UserSharedPreferences> userSharedPreferencesProvider;

  private final Provider<ApiServices> apisProvider;

  public RepositoryModule_ProvideUserEntryFragmentRepositoryFactory(
      Provider<UserSharedPreferences> userSharedPreferencesProvider,
      Provider<ApiServices> apisProvider) {
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
    this.apisProvider = apisProvider;
  }

  @Override
  public UserEntryRepo get() {
    // Each call resolves both providers again and calls the module anew.
    return provideUserEntryFragmentRepository(userSharedPreferencesProvider.get(), apisProvider.get());
  }

  public static RepositoryModule_ProvideUserEntryFragmentRepositoryFactory create(
      Provider<UserSharedPreferences> userSharedPreferencesProvider,
      Provider<ApiServices> apisProvider) {
    return new RepositoryModule_ProvideUserEntryFragmentRepositoryFactory(userSharedPreferencesProvider, apisProvider);
  }

  public static UserEntryRepo provideUserEntryFragmentRepository(
      UserSharedPreferences userSharedPreferences, ApiServices apis) {
    // Rejects a null return from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideUserEntryFragmentRepository(userSharedPreferences, apis));
  }
}
