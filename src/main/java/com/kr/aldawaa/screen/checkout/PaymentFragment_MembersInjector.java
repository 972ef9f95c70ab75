/*
 * Injects two fields into a PaymentFragment: userSharedPreferences and analyticsEvents.
 * injectMembers pulls one value from each provider and assigns them in that order, through static
 * setters that can also be called with values already at hand.
 */
package com.kr.aldawaa.screen.checkout;

import com.kr.aldawaa.util.UserSharedPreferences;
import com.kr.aldawaa.util.analytics.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentFragment_MembersInjector implements MembersInjector<PaymentFragment> {
  private final Provider<UserSharedPreferences> userSharedPreferencesProvider;

  private final Provider<AnalyticsManager> analyticsEventsProvider;

  public PaymentFragment_MembersInjector(
      Provider<UserSharedPreferences> userSharedPreferencesProvider,
      Provider<AnalyticsManager> analyticsEventsProvider) {
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
    this.analyticsEventsProvider = analyticsEventsProvider;
  }

  public static MembersInjector<PaymentFragment> create(
      Provider<UserSharedPreferences> userSharedPreferencesProvider,
      Provider<AnalyticsManager> analyticsEventsProvider) {
    return new PaymentFragment_MembersInjector(userSharedPreferencesProvider, analyticsEventsProvider);
  }

  @Override
  public void injectMembers(PaymentFragment instance) {
    // The two assignments are independent, and if the first provider throws, the second field
    // stays unset.
    injectUserSharedPreferences(instance, userSharedPreferencesProvider.get());
    injectAnalyticsEvents(instance, analyticsEventsProvider.get());
  }

  /**
   * A plain field write with no checks, so the field must be reachable from this package and
   * cannot be private.
   */
  public static void injectUserSharedPreferences(PaymentFragment instance,
      UserSharedPreferences userSharedPreferences) {
    instance.userSharedPreferences = userSharedPreferences;
  }

  public static void injectAnalyticsEvents(PaymentFragment instance,
      AnalyticsManager analyticsEvents) {
    instance.analyticsEvents = analyticsEvents;
  }
}
