/*
 * Fills the two injectable fields of a ViewPagerFragment after the fragment already exists. One
 * Provider is held per dependency, and injectMembers pulls a value from each and passes it to the
 * matching static setter, which writes straight into the fragment's field. The static setters can
 * also be called on their own with values already in hand.
 */
package com.kr.aldawaa.screen.checkout;

import com.kr.aldawaa.util.UserSharedPreferences;
import com.kr.aldawaa.util.analytics.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ViewPagerFragment_MembersInjector implements MembersInjector<ViewPagerFragment> {
  private final Provider<UserSharedPreferences> userSharedPreferencesProvider;

  private final Provider<AnalyticsManager> analyticsEventsProvider;

  public ViewPagerFragment_MembersInjector(
      Provider<UserSharedPreferences> userSharedPreferencesProvider,
      Provider<AnalyticsManager> analyticsEventsProvider) {
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
    this.analyticsEventsProvider = analyticsEventsProvider;
  }

  public static MembersInjector<ViewPagerFragment> create(
      Provider<UserSharedPreferences> userSharedPreferencesProvider,
      Provider<AnalyticsManager> analyticsEventsProvider) {
    return new ViewPagerFragment_MembersInjector(userSharedPreferencesProvider, analyticsEventsProvider);
  }

  @Override
  public void injectMembers(ViewPagerFragment instance) {
    // Preferences are set before analytics. Each get() asks the provider again, so whether the
    // same object is reused depends on that provider's scope.
    injectUserSharedPreferences(instance, userSharedPreferencesProvider.get());
    injectAnalyticsEvents(instance, analyticsEventsProvider.get());
  }

  public static void injectUserSharedPreferences(ViewPagerFragment instance,
      UserSharedPreferences userSharedPreferences) {
    instance.userSharedPreferences = userSharedPreferences;
  }

  public static void injectAnalyticsEvents(ViewPagerFragment instance,
      AnalyticsManager analyticsEvents) {
    instance.analyticsEvents = analyticsEvents;
  }
}
