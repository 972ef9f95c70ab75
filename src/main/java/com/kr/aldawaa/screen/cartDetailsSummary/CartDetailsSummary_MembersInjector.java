/*
 * Fills the analyticsEvents field of a CartDetailsSummary that already exists, drawing the
 * AnalyticsManager from a Provider each time injectMembers runs.
 */
package com.kr.aldawaa.screen.cartDetailsSummary;

import com.kr.aldawaa.util.analytics.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CartDetailsSummary_MembersInjector implements MembersInjector<CartDetailsSummary> {
  private final Provider<AnalyticsManager> analyticsEventsProvider;

  public CartDetailsSummary_MembersInjector(Provider<AnalyticsManager> analyticsEventsProvider) {
    this.analyticsEventsProvider = analyticsEventsProvider;
  }

  public static MembersInjector<CartDetailsSummary> create(
      Provider<AnalyticsManager> analyticsEventsProvider) {
    return new CartDetailsSummary_MembersInjector(analyticsEventsProvider);
  }

  @Override
  public void injectMembers(CartDetailsSummary instance) {
    // The provider is asked again on every call, so whether injected instances share one
    // AnalyticsManager depends on how that binding is scoped.
    injectAnalyticsEvents(instance, analyticsEventsProvider.get());
  }

  /**
   * Public and static, so the field can be set from a value already in hand without the provider;
   * it assigns this one field and nothing else.
   */
  public static void injectAnalyticsEvents(CartDetailsSummary instance,
      AnalyticsManager analyticsEvents) {
    instance.analyticsEvents = analyticsEvents;
  }
}
