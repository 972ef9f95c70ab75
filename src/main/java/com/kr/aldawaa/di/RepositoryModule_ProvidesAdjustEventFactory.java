/*
 * Builds the AdjustEvents analytics object for Dagger from a single UserSharedPreferences
 * provider. get() resolves the preferences and passes them through the static providesAdjustEvent
 * to the module, which must not return null.
 */
package com.kr.aldawaa.di;

import com.kr.aldawaa.util.UserSharedPreferences;
import com.kr.aldawaa.util.analytics.AdjustEvents;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryModule_ProvidesAdjustEventFactory implements Factory<AdjustEvents> {
  // This is the only dependency; AdjustEvents is in turn the input to the AnalyticsManager
  // factory.
  private final Provider<UserSharedPreferences> userSharedPreferencesProvider;

  public RepositoryModule_ProvidesAdjustEventFactory(
      Provider<UserSharedPreferences> userSharedPreferencesProvider) {
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  @Override
  public AdjustEvents get() {
    return providesAdjustEvent(userSharedPreferencesProvider.get());
  }

  public static RepositoryModule_ProvidesAdjustEventFactory create(
      Provider<UserSharedPreferences> userSharedPreferencesProvider) {
    return new RepositoryModule_ProvidesAdjustEventFactory(userSharedPreferencesProvider);
  }

  public static AdjustEvents providesAdjustEvent(UserSharedPreferences userSharedPreferences) {
    // A null result throws a NullPointerException here rather than reaching consumers.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesAdjustEvent(userSharedPreferences));
  }
}
