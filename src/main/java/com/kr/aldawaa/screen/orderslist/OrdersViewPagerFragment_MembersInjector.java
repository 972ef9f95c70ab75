/*
 * Sets the analyticsEvents field of an existing OrdersViewPagerFragment to an AnalyticsManager
 * obtained from a Provider. Dagger invokes injectMembers on the instance, and the static
 * injectAnalyticsEvents allows a component to assign the field directly.
 */
package com.kr.aldawaa.screen.orderslist;

import com.kr.aldawaa.util.analytics.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrdersViewPagerFragment_MembersInjector implements MembersInjector<OrdersViewPagerFragment> {
  private final Provider<AnalyticsManager> analyticsEventsProvider;

  public OrdersViewPagerFragment_MembersInjector(
      Provider<AnalyticsManager> analyticsEventsProvider) {
    this.analyticsEventsProvider = analyticsEventsProvider;
  }

  public static MembersInjector<OrdersViewPagerFragment> create(
      Provider<AnalyticsManager> analyticsEventsProvider) {
    return new OrdersViewPagerFragment_MembersInjector(analyticsEventsProvider);
  }

  @Override
  public void injectMembers(OrdersViewPagerFragment instance) {
    // The provider is queried on each injection. Whether instances share an AnalyticsManager is
    // decided by the provider's binding.
    injectAnalyticsEvents(instance, analyticsEventsProvider.get());
  }

  public static void injectAnalyticsEvents(OrdersViewPagerFragment instance,
      AnalyticsManager analyticsEvents) {
    // Writes the field directly, so analyticsEvents must be non-private and visible within this
    // package.
    instance.analyticsEvents = analyticsEvents;
  }
}
