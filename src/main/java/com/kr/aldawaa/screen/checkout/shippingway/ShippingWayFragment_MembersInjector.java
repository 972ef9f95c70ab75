/*
 * Writes the analytics dependency into an existing ShippingWayFragment. injectMembers takes a
 * value from the stored provider and passes it to the static setter, which assigns the fragment's
 * field directly. That setter can also be called on its own with a value already in hand.
 */
package com.kr.aldawaa.screen.checkout.shippingway;

import com.kr.aldawaa.util.analytics.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShippingWayFragment_MembersInjector implements MembersInjector<ShippingWayFragment> {
  private final Provider<AnalyticsManager> analyticsEventsProvider;

  public ShippingWayFragment_MembersInjector(
      Provider<AnalyticsManager> analyticsEventsProvider) {
    this.analyticsEventsProvider = analyticsEventsProvider;
  }

  public static MembersInjector<ShippingWayFragment> create(
      Provider<AnalyticsManager> analyticsEventsProvider) {
    return new ShippingWayFragment_MembersInjector(analyticsEventsProvider);
  }

  @Override
  public void injectMembers(ShippingWayFragment instance) {
    // The provider is asked again on each call.
    injectAnalyticsEvents(instance, analyticsEventsProvider.get());
  }

  public static void injectAnalyticsEvents(ShippingWayFragment instance,
      AnalyticsManager analyticsEvents) {
    instance.analyticsEvents = analyticsEvents;
  }
}
