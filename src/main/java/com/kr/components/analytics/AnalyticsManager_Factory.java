/*
 * Builds AnalyticsManager objects for Dagger from two providers, one for AdjustEvents and one for
 * UserPreference. get() resolves both and hands them to newInstance, which calls the constructor
 * directly. create and the public constructor only store the providers.
 */
package com.kr.components.analytics;

import com.kr.prefrencedatastore.UserPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsManager_Factory implements Factory<AnalyticsManager> {
  private final Provider<AdjustEvents> adjustProvider;

  private final Provider<UserPreference> userSharedPreferencesProvider;

  public AnalyticsManager_Factory(Provider<AdjustEvents> adjustProvider,
      Provider<UserPreference> userSharedPreferencesProvider) {
    this.adjustProvider = adjustProvider;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  @Override
  public AnalyticsManager get() {
    // Arguments are evaluated left to right, so the AdjustEvents provider is asked first. A new
    // manager is built on every call.
    return newInstance(adjustProvider.get(), userSharedPreferencesProvider.get());
  }

  public static AnalyticsManager_Factory create(Provider<AdjustEvents> adjustProvider,
      Provider<UserPreference> userSharedPreferencesProvider) {
    return new AnalyticsManager_Factory(adjustProvider, userSharedPreferencesProvider);
  }

  public static AnalyticsManager newInstance(AdjustEvents adjust,
      UserPreference userSharedPreferences) {
    return new AnalyticsManager(adjust, userSharedPreferences);
  }
}
