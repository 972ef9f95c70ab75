/*
 * Builds ArbahiViewModel objects for Dagger from an Application, a UserSharedPreferences and an
 * ArbahiRepository. create only stores the three providers. get() resolves them and hands the
 * values to newInstance, which calls the ViewModel constructor. The preferences reach the
 * ViewModel directly, and ArbahiRepository_Factory also passes preferences to the repository.
 * Whether both hold the same object depends on how the preferences provider is scoped.
 */
package com.kr.aldawaa.screen.arbahiScreen;

import android.app.Application;

import com.kr.aldawaa.util.UserSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArbahiViewModel_Factory implements Factory<ArbahiViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserSharedPreferences> userSharedPreferencesProvider;

  private final Provider<ArbahiRepository> repoProvider;

  public ArbahiViewModel_Factory(Provider<Application> applicationProvider,
      Provider<UserSharedPreferences> userSharedPreferencesProvider,
      Provider<ArbahiRepository> repoProvider) {
    this.applicationProvider = applicationProvider;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public ArbahiViewModel get() {
    // Nothing is cached, so each call yields a fresh ViewModel and asks the repository provider
    // anew.
    return newInstance(applicationProvider.get(), userSharedPreferencesProvider.get(), repoProvider.get());
  }

  public static ArbahiViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<UserSharedPreferences> userSharedPreferencesProvider,
      Provider<ArbahiRepository> repoProvider) {
    return new ArbahiViewModel_Factory(applicationProvider, userSharedPreferencesProvider, repoProvider);
  }

  public static ArbahiViewModel newInstance(Application application,
      UserSharedPreferences userSharedPreferences, ArbahiRepository repo) {
    return new ArbahiViewModel(application, userSharedPreferences, repo);
  }
}
