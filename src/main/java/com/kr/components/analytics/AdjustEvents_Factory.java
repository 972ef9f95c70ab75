/*
 * Builds AdjustEvents objects for Dagger. The factory holds a UserPreference provider, and each
 * get() call pulls a preference from it and passes it to newInstance, which constructs a fresh
 * AdjustEvents.
 */
package com.kr.components.analytics;

import com.kr.prefrencedatastore.UserPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdjustEvents_Factory implements Factory<AdjustEvents> {
  private final Provider<UserPreference> userSharedPreferencesProvider;

  public AdjustEvents_Factory(Provider<UserPreference> userSharedPreferencesProvider) {
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  @Override
  public AdjustEvents get() {
    // The provider is queried on every call and nothing is cached here, so each get() returns a
    // new AdjustEvents.
    return newInstance(userSharedPreferencesProvider.get());
  }

  public static AdjustEvents_Factory create(
      Provider<UserPreference> userSharedPreferencesProvider) {
    return new AdjustEvents_Factory(userSharedPreferencesProvider);
  }

  public static AdjustEvents newInstance(UserPreference userSharedPreferences) {
    return new AdjustEvents(userSharedPreferences);
  }
}
