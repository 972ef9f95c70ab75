/*
 * Fills a MyMoneyFragment's preferences and analytics fields from two Dagger providers.
 * injectMembers pulls one value from each provider on every call and assigns it through the static
 * setters, which can also be called directly with values already at hand.
 */
package com.kr.aldawaa.screen.mymoney;

import com.kr.aldawaa.util.UserSharedPreferences;
import com.kr.aldawaa.util.analytics.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyMoneyFragment_MembersInjector implements MembersInjector<MyMoneyFragment> {
  private final Provider<UserSharedPreferences> userSharedPreferencesProvider;

  private final Provider<AnalyticsManager> analyticsEventsProvider;

  public MyMoneyFragment_MembersInjector(
      Provider<UserSharedPreferences> userSharedPreferencesProvider,
      Provider<AnalyticsManager> analyticsEventsProvider) {
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
    this.analyticsEventsProvider = analyticsEventsProvider;
  }

  public static MembersInjector<MyMoneyFragment> create(
      Provider<UserSharedPreferences> userSharedPreferencesProvider,
      Provider<AnalyticsManager> analyticsEventsProvider) {
    return new MyMoneyFragment_MembersInjector(userSharedPreferencesProvider, analyticsEventsProvider);
  }

  @Override
  public void injectMembers(MyMoneyFragment instance) {
    // Each call asks the provider afresh; whether the same instance comes back depends on how that
    // provider is scoped, not on this class.
    injectUserSharedPreferences(instance, userSharedPreferencesProvider.get());
    injectAnalyticsEvents(instance, analyticsEventsProvider.get());
  }

  public static void injectUserSharedPreferences(MyMoneyFragment instance,
      UserSharedPreferences userSharedPreferences) {
    // Writes straight into the field, so userSharedPreferences must not be private in
    // MyMoneyFragment.
    instance.userSharedPreferences = userSharedPreferences;
  }

  public static void injectAnalyticsEvents(MyMoneyFragment instance,
      AnalyticsManager analyticsEvents) {
    instance.analyticsEvents = analyticsEvents;
  }
}
