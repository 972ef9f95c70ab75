/*
 * Fills the analyticsEvents and userSharedPreferences fields of a HomeActivity2 from two Dagger
 * providers, analytics first. The static inject methods also let a caller set either field on its
 * own.
 */
package com.kr.aldawaa.view;

import com.kr.aldawaa.util.UserSharedPreferences;
import com.kr.aldawaa.util.analytics.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeActivity2_MembersInjector implements MembersInjector<HomeActivity2> {
  private final Provider<AnalyticsManager> analyticsEventsProvider;

  private final Provider<UserSharedPreferences> userSharedPreferencesProvider;

  public HomeActivity2_MembersInjector(Provider<AnalyticsManager> analyticsEventsProvider,
      Provider<UserSharedPreferences> userSharedPreferencesProvider) {
    this.analyticsEventsProvider = analyticsEventsProvider;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  public static MembersInjector<HomeActivity2> create(
      Provider<AnalyticsManager> analyticsEventsProvider,
      Provider<UserSharedPreferences> userSharedPreferencesProvider) {
    return new HomeActivity2_MembersInjector(analyticsEventsProvider, userSharedPreferencesProvider);
  }

  /**
   * Calls each provider once per injection, in field order. If the analytics provider throws,
   * userSharedPreferences is left unset on that instance.
   */
  @Override
  public void injectMembers(HomeActivity2 instance) {
    injectAnalyticsEvents(instance, analyticsEventsProvider.get());
    injectUserSharedPreferences(instance, userSharedPreferencesProvider.get());
  }

  /**
   * Assigns the field directly, so HomeActivity2.analyticsEvents must stay non-private and visible
   * from this package. Making it private stops this line from compiling.
   */
  public static void injectAnalyticsEvents(HomeActivity2 instance,
      AnalyticsManager analyticsEvents) {
    instance.analyticsEvents = analyticsEvents;
  }

  public static void injectUserSharedPreferences(HomeActivity2 instance,
      UserSharedPreferences userSharedPreferences) {
    // A null argument is stored as is; nothing here checks the value.
    instance.userSharedPreferences = userSharedPreferences;
  }
}
