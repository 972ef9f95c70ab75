/*
 * Fills the analyticsEvents field of an existing OrderDetailsFragment with an AnalyticsManager
 * taken from a Provider. Dagger calls injectMembers on the instance, and the static
 * injectAnalyticsEvents lets a component assign the field directly.
 */
package com.kr.aldawaa.screen.orderDetails;

import com.kr.aldawaa.util.analytics.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetailsFragment_MembersInjector implements MembersInjector<OrderDetailsFragment> {
  private final Provider<AnalyticsManager> analyticsEventsProvider;

  public OrderDetailsFragment_MembersInjector(Provider<AnalyticsManager> analyticsEventsProvider) {
    this.analyticsEventsProvider = analyticsEventsProvider;
  }

  public static MembersInjector<OrderDetailsFragment> create(
      Provider<AnalyticsManager> analyticsEventsProvider) {
    return new OrderDetailsFragment_MembersInjector(analyticsEventsProvider);
  }

  @Override
  public void injectMembers(OrderDetailsFragment instance) {
    // The provider is asked for a value on each injection. Whether fragments share one
    // AnalyticsManager depends on the provider's binding, not on this class.
    injectAnalyticsEvents(instance, analyticsEventsProvider.get());
  }

  public static void injectAnalyticsEvents(OrderDetailsFragment instance,
      AnalyticsManager analyticsEvents) {
    // Writes the field directly, so analyticsEvents must not be private and must be visible from
    // this package.
    instance.analyticsEvents = analyticsEvents;
  }
}
