/*
 * Fills two fields on CuraPayment, analyticsEvents and userSharedPreferences, from two providers
 * captured by create(). injectMembers() writes analytics first and preferences second, resolving
 * each provider just before its own assignment. Each static inject method is one plain field write
 * and can be called alone. If the preferences provider throws, the analytics field is already set,
 * so the instance is left partly injected.
 */
package com.kr.aldawaa.screen.cura;

import com.kr.aldawaa.util.UserSharedPreferences;
import com.kr.aldawaa.util.analytics.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CuraPayment_MembersInjector implements MembersInjector<CuraPayment> {
  private final Provider<AnalyticsManager> analyticsEventsProvider;

  private final Provider<UserSharedPreferences> userSharedPreferencesProvider;

  public CuraPayment_MembersInjector(Provider<AnalyticsManager> analyticsEventsProvider,
      Provider<UserSharedPreferences> userSharedPreferencesProvider) {
    this.analyticsEventsProvider = analyticsEventsProvider;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  public static MembersInjector<CuraPayment> create(
      Provider<AnalyticsManager> analyticsEventsProvider,
      Provider<UserSharedPreferences> userSharedPreferencesProvider) {
    return new CuraPayment_MembersInjector(analyticsEventsProvider, userSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(CuraPayment instance) {
    injectAnalyticsEvents(instance, analyticsEventsProvider.get());
    // Runs after the analytics assignment; the two writes are independent, so neither reads the
    // other's value.
    injectUserSharedPreferences(instance, userSharedPreferencesProvider.get());
  }

  public static void injectAnalyticsEvents(CuraPayment instance,
      AnalyticsManager analyticsEvents) {
    instance.analyticsEvents = analyticsEvents;
  }

  /**
   * Assigns regardless of any value already in the field; a null argument is stored unchanged.
   */
  public static void injectUserSharedPreferences(CuraPayment instance,
      UserSharedPreferences userSharedPreferences) {
    instance.userSharedPreferences = userSharedPreferences;
  }
}
