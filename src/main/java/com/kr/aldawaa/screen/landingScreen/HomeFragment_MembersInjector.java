/*
 * Fills the injectable fields of an existing HomeFragment. injectMembers takes a
 * UserSharedPreferences and an AnalyticsManager from the providers given to create and writes them
 * straight into the fragment's userSharedPreferences and analyticsEvents fields. The static inject
 * methods let each field be set on its own, without providers.
 */
package com.kr.aldawaa.screen.landingScreen;

import com.kr.aldawaa.util.UserSharedPreferences;
import com.kr.aldawaa.util.analytics.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<UserSharedPreferences> userSharedPreferencesProvider;

  private final Provider<AnalyticsManager> analyticsEventsProvider;

  public HomeFragment_MembersInjector(
      Provider<UserSharedPreferences> userSharedPreferencesProvider,
      Provider<AnalyticsManager> analyticsEventsProvider) {
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
    this.analyticsEventsProvider = analyticsEventsProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<UserSharedPreferences> userSharedPreferencesProvider,
      Provider<AnalyticsManager> analyticsEventsProvider) {
    return new HomeFragment_MembersInjector(userSharedPreferencesProvider, analyticsEventsProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // Preferences are set before analytics. Both providers are asked on every call, so injecting
    // twice replaces both fields.
    injectUserSharedPreferences(instance, userSharedPreferencesProvider.get());
    injectAnalyticsEvents(instance, analyticsEventsProvider.get());
  }

  public static void injectUserSharedPreferences(HomeFragment instance,
      UserSharedPreferences userSharedPreferences) {
    // A direct field write, so the field must be visible from this package; a null argument is
    // stored unchanged.
    instance.userSharedPreferences = userSharedPreferences;
  }

  public static void injectAnalyticsEvents(HomeFragment instance,
      AnalyticsManager analyticsEvents) {
    instance.analyticsEvents = analyticsEvents;
  }
}
