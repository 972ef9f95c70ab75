/*
 * Populates two fields of RequestPrescriptionFragment, userSharedPreferences and analyticsEvents,
 * from their Providers. injectMembers fetches one value from each provider per call and routes the
 * values through static per-field setters. The setters are public, so each field can also be set
 * on its own.
 */
package com.kr.aldawaa.screen.prescription;

import com.kr.aldawaa.util.UserSharedPreferences;
import com.kr.aldawaa.util.analytics.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RequestPrescriptionFragment_MembersInjector implements MembersInjector<RequestPrescriptionFragment> {
  private final Provider<UserSharedPreferences> userSharedPreferencesProvider;

  private final Provider<AnalyticsManager> analyticsEventsProvider;

  public RequestPrescriptionFragment_MembersInjector(
      Provider<UserSharedPreferences> userSharedPreferencesProvider,
      Provider<AnalyticsManager> analyticsEventsProvider) {
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
    this.analyticsEventsProvider = analyticsEventsProvider;
  }

  public static MembersInjector<RequestPrescriptionFragment> create(
      Provider<UserSharedPreferences> userSharedPreferencesProvider,
      Provider<AnalyticsManager> analyticsEventsProvider) {
    return new RequestPrescriptionFragment_MembersInjector(userSharedPreferencesProvider, analyticsEventsProvider);
  }

  @Override
  public void injectMembers(RequestPrescriptionFragment instance) {
    // Preferences are set before analytics. Neither setter reads the other field, so this order
    // does not change the result.
    injectUserSharedPreferences(instance, userSharedPreferencesProvider.get());
    injectAnalyticsEvents(instance, analyticsEventsProvider.get());
  }

  public static void injectUserSharedPreferences(RequestPrescriptionFragment instance,
      UserSharedPreferences userSharedPreferences) {
    instance.userSharedPreferences = userSharedPreferences;
  }

  /**
   * Like the preferences setter, this assigns the field directly with no null check, so a null
   * argument leaves the field null.
   */
  public static void injectAnalyticsEvents(RequestPrescriptionFragment instance,
      AnalyticsManager analyticsEvents) {
    instance.analyticsEvents = analyticsEvents;
  }
}
