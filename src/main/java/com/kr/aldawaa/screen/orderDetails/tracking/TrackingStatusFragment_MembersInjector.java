/*
 * Injects two fields into an existing TrackingStatusFragment: analyticsEvents from an
 * AnalyticsManager provider and userSharedPreferences from a UserSharedPreferences provider.
 * injectMembers resolves each provider once per call and delegates to the static setters, which a
 * component may also call directly.
 */
package com.kr.aldawaa.screen.orderDetails.tracking;

import com.kr.aldawaa.util.UserSharedPreferences;
import com.kr.aldawaa.util.analytics.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrackingStatusFragment_MembersInjector implements MembersInjector<TrackingStatusFragment> {
  private final Provider<AnalyticsManager> analyticsEventsProvider;

  private final Provider<UserSharedPreferences> userSharedPreferencesProvider;

  public TrackingStatusFragment_MembersInjector(Provider<AnalyticsManager> analyticsEventsProvider,
      Provider<UserSharedPreferences> userSharedPreferencesProvider) {
    this.analyticsEventsProvider = analyticsEventsProvider;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  public static MembersInjector<TrackingStatusFragment> create(
      Provider<AnalyticsManager> analyticsEventsProvider,
      Provider<UserSharedPreferences> userSharedPreferencesProvider) {
    return new TrackingStatusFragment_MembersInjector(analyticsEventsProvider, userSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(TrackingStatusFragment instance) {
    // Analytics is assigned first. If either provider throws, the fragment is left with one or
    // both fields unset.
    injectAnalyticsEvents(instance, analyticsEventsProvider.get());
    // Resolved separately from the analytics provider, so the two values come from independent
    // bindings.
    injectUserSharedPreferences(instance, userSharedPreferencesProvider.get());
  }

  public static void injectAnalyticsEvents(TrackingStatusFragment instance,
      AnalyticsManager analyticsEvents) {
    // Direct field write, so analyticsEvents cannot be private in TrackingStatusFragment.
    instance.analyticsEvents = analyticsEvents;
  }

  public static void injectUserSharedPreferences(TrackingStatusFragment instance,
      UserSharedPreferences userSharedPreferences) {
    // Direct field write, so userSharedPreferences cannot be private in TrackingStatusFragment.
    instance.userSharedPreferences = userSharedPreferences;
  }
}
