/*
 * Sets four fields of a UserEntryFragment (analytics, repository, preferences and database) from
 * providers held since construction. injectMembers pulls one value from each provider in a fixed
 * order and passes it to a static setter that assigns the field directly. Those setters can also
 * be called on their own, for example to put in test doubles.
 */
package com.kr.aldawaa.screen.userEntryFragment;

import com.kr.aldawaa.room.DawaaDB;
import com.kr.aldawaa.util.UserSharedPreferences;
import com.kr.aldawaa.util.analytics.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserEntryFragment_MembersInjector implements MembersInjector<UserEntryFragment> {
  private final Provider<AnalyticsManager> analyticsEventsProvider;

  private final Provider<UserEntryRepo> repoProvider;

  private final Provider<UserSharedPreferences> userSharedPreferencesProvider;

  private final Provider<DawaaDB> dbProvider;

  public UserEntryFragment_MembersInjector(Provider<AnalyticsManager> analyticsEventsProvider,
      Provider<UserEntryRepo> repoProvider,
      Provider<UserSharedPreferences> userSharedPreferencesProvider, Provider<DawaaDB> dbProvider) {
    this.analyticsEventsProvider = analyticsEventsProvider;
    this.repoProvider = repoProvider;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
    this.dbProvider = dbProvider;
  }

  public static MembersInjector<UserEntryFragment> create(
      Provider<AnalyticsManager> analyticsEventsProvider, Provider<UserEntryRepo> repoProvider,
      Provider<UserSharedPreferences> userSharedPreferencesProvider, Provider<DawaaDB> dbProvider) {
    return new UserEntryFragment_MembersInjector(analyticsEventsProvider, repoProvider, userSharedPreferencesProvider, dbProvider);
  }

  @Override
  public void injectMembers(UserEntryFragment instance) {
    // Providers are read in this order, so analytics is resolved first and the database last. If
    // one provider throws, every field after it stays unassigned.
    injectAnalyticsEvents(instance, analyticsEventsProvider.get());
    injectRepo(instance, repoProvider.get());
    injectUserSharedPreferences(instance, userSharedPreferencesProvider.get());
    injectDb(instance, dbProvider.get());
  }

  public static void injectAnalyticsEvents(UserEntryFragment instance,
      AnalyticsManager analyticsEvents) {
    instance.analyticsEvents = analyticsEvents;
  }

  public static void injectRepo(UserEntryFragment instance, UserEntryRepo repo) {
    instance.repo = repo;
  }

  public static void injectUserSharedPreferences(UserEntryFragment instance,
      UserSharedPreferences userSharedPreferences) {
    instance.userSharedPreferences = userSharedPreferences;
  }

  public static void injectDb(UserEntryFragment instance, DawaaDB db) {
    instance.db = db;
  }
}
