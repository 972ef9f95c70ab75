/*
 * Fills two fields of a ProfileFragment, analyticsEvents and userSharedPreferences, from providers
 * stored at construction. On every call, injectMembers pulls one value from each provider and
 * hands it to the matching static setter. The setters can also be called directly with values
 * obtained elsewhere. Because the setters write the fields directly from this class, the fields
 * cannot be private.
 */
package com.kr.aldawaa.screen.profile;

import com.kr.aldawaa.util.UserSharedPreferences;
import com.kr.aldawaa.util.analytics.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<AnalyticsManager> analyticsEventsProvider;

  private final Provider<UserSharedPreferences> userSharedPreferencesProvider;

  public ProfileFragment_MembersInjector(Provider<AnalyticsManager> analyticsEventsProvider,
      Provider<UserSharedPreferences> userSharedPreferencesProvider) {
    this.analyticsEventsProvider = analyticsEventsProvider;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  public static MembersInjector<ProfileFragment> create(
      Provider<AnalyticsManager> analyticsEventsProvider,
      Provider<UserSharedPreferences> userSharedPreferencesProvider) {
    return new ProfileFragment_MembersInjector(analyticsEventsProvider, userSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    // Analytics is assigned before the preferences. Whether each get() returns a fresh or a shared
    // object depends on that provider.
    injectAnalyticsEvents(instance, analyticsEventsProvider.get());
    injectUserSharedPreferences(instance, userSharedPreferencesProvider.get());
  }

  public static void injectAnalyticsEvents(ProfileFragment instance,
      AnalyticsManager analyticsEvents) {
    instance.analyticsEvents = analyticsEvents;
  }

  public static void injectUserSharedPreferences(ProfileFragment instance,
      UserSharedPreferences userSharedPreferences) {
    instance.userSharedPreferences = userSharedPreferences;
  }
}
