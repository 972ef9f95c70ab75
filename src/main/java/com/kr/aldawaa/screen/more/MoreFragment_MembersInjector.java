/*
 * Fills three injected fields of MoreFragment: the analytics manager, the user shared preferences
 * and the DawaaDB database. Each provider is stored at construction. injectMembers takes one value
 * from each provider in a fixed order and assigns it through a static helper, and code in the same
 * package can also call those helpers with a value it already holds.
 */
package com.kr.aldawaa.screen.more;

import com.kr.aldawaa.room.DawaaDB;
import com.kr.aldawaa.util.UserSharedPreferences;
import com.kr.aldawaa.util.analytics.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreFragment_MembersInjector implements MembersInjector<MoreFragment> {
  private final Provider<AnalyticsManager> analyticsEventsProvider;

  private final Provider<UserSharedPreferences> userSharedPreferencesProvider;

  private final Provider<DawaaDB> dbProvider;

  public MoreFragment_MembersInjector(Provider<AnalyticsManager> analyticsEventsProvider,
      Provider<UserSharedPreferences> userSharedPreferencesProvider, Provider<DawaaDB> dbProvider) {
    this.analyticsEventsProvider = analyticsEventsProvider;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
    this.dbProvider = dbProvider;
  }

  public static MembersInjector<MoreFragment> create(
      Provider<AnalyticsManager> analyticsEventsProvider,
      Provider<UserSharedPreferences> userSharedPreferencesProvider, Provider<DawaaDB> dbProvider) {
    return new MoreFragment_MembersInjector(analyticsEventsProvider, userSharedPreferencesProvider, dbProvider);
  }

  @Override
  public void injectMembers(MoreFragment instance) {
    // Values are fetched on every call, so injecting two fragments asks each provider twice; the
    // order of analytics, preferences, then database matters only if a provider has side effects.
    injectAnalyticsEvents(instance, analyticsEventsProvider.get());
    injectUserSharedPreferences(instance, userSharedPreferencesProvider.get());
    injectDb(instance, dbProvider.get());
  }

  public static void injectAnalyticsEvents(MoreFragment instance,
      AnalyticsManager analyticsEvents) {
    instance.analyticsEvents = analyticsEvents;
  }

  public static void injectUserSharedPreferences(MoreFragment instance,
      UserSharedPreferences userSharedPreferences) {
    instance.userSharedPreferences = userSharedPreferences;
  }

  public static void injectDb(MoreFragment instance, DawaaDB db) {
    // A plain field assignment that replaces any db reference the fragment already holds.
    instance.db = db;
  }
}
