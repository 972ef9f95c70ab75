/*
 * Assigns an AnalyticsManager and a UserSharedPreferences to fields of an existing SearchFragment.
 * The injector instance holds one Provider per field and asks each provider for a value on every
 * injectMembers call. The static inject methods set one field each and need no injector instance,
 * so a caller that already holds the values can use them directly.
 */
package com.kr.aldawaa.screen.search;

import com.kr.aldawaa.util.UserSharedPreferences;
import com.kr.aldawaa.util.analytics.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  private final Provider<AnalyticsManager> analyticsEventsProvider;

  private final Provider<UserSharedPreferences> userSharedPreferencesProvider;

  public SearchFragment_MembersInjector(Provider<AnalyticsManager> analyticsEventsProvider,
      Provider<UserSharedPreferences> userSharedPreferencesProvider) {
    this.analyticsEventsProvider = analyticsEventsProvider;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  public static MembersInjector<SearchFragment> create(
      Provider<AnalyticsManager> analyticsEventsProvider,
      Provider<UserSharedPreferences> userSharedPreferencesProvider) {
    return new SearchFragment_MembersInjector(analyticsEventsProvider, userSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    // Fields are set in this order, so a provider that throws on the first get leaves the
    // preferences field unset.
    injectAnalyticsEvents(instance, analyticsEventsProvider.get());
    injectUserSharedPreferences(instance, userSharedPreferencesProvider.get());
  }

  public static void injectAnalyticsEvents(SearchFragment instance,
      AnalyticsManager analyticsEvents) {
    // Writes the field directly, so the field must be visible from this package.
    instance.analyticsEvents = analyticsEvents;
  }

  public static void injectUserSharedPreferences(SearchFragment instance,
      UserSharedPreferences userSharedPreferences) {
    instance.userSharedPreferences = userSharedPreferences;
  }
}
