/*
 * Fills two injected fields of CuraEntryFragment. injectMembers takes an AnalyticsManager and then
 * a UserSharedPreferences from the providers stored at construction. It writes each value into the
 * fragment through a static helper, and callers in the package can also use those helpers directly
 * with values they already hold.
 */
package com.kr.aldawaa.screen.more;

import com.kr.aldawaa.util.UserSharedPreferences;
import com.kr.aldawaa.util.analytics.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CuraEntryFragment_MembersInjector implements MembersInjector<CuraEntryFragment> {
  private final Provider<AnalyticsManager> analyticsEventsProvider;

  private final Provider<UserSharedPreferences> userSharedPreferencesProvider;

  public CuraEntryFragment_MembersInjector(Provider<AnalyticsManager> analyticsEventsProvider,
      Provider<UserSharedPreferences> userSharedPreferencesProvider) {
    this.analyticsEventsProvider = analyticsEventsProvider;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  public static MembersInjector<CuraEntryFragment> create(
      Provider<AnalyticsManager> analyticsEventsProvider,
      Provider<UserSharedPreferences> userSharedPreferencesProvider) {
    return new CuraEntryFragment_MembersInjector(analyticsEventsProvider, userSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(CuraEntryFragment instance) {
    injectAnalyticsEvents(instance, analyticsEventsProvider.get());
    injectUserSharedPreferences(instance, userSharedPreferencesProvider.get());
  }

  public static void injectAnalyticsEvents(CuraEntryFragment instance,
      AnalyticsManager analyticsEvents) {
    // Assigns the field directly, so the field must be visible to this package; the value is not
    // checked for null.
    instance.analyticsEvents = analyticsEvents;
  }

  public static void injectUserSharedPreferences(CuraEntryFragment instance,
      UserSharedPreferences userSharedPreferences) {
    instance.userSharedPreferences = userSharedPreferences;
  }
}
