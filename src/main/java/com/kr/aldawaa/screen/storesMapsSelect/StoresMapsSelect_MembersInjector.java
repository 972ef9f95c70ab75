/*
 * Fills the analyticsEvents field of a StoresMapsSelect with an AnalyticsManager taken from a
 * provider. The static injectAnalyticsEvents writes the field directly, so that field must be
 * visible to this package.
 */
package com.kr.aldawaa.screen.storesMapsSelect;

import com.kr.aldawaa.util.analytics.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoresMapsSelect_MembersInjector implements MembersInjector<StoresMapsSelect> {
  private final Provider<AnalyticsManager> analyticsEventsProvider;

  public StoresMapsSelect_MembersInjector(Provider<AnalyticsManager> analyticsEventsProvider) {
    this.analyticsEventsProvider = analyticsEventsProvider;
  }

  public static MembersInjector<StoresMapsSelect> create(
      Provider<AnalyticsManager> analyticsEventsProvider) {
    return new StoresMapsSelect_MembersInjector(analyticsEventsProvider);
  }

  @Override
  public void injectMembers(StoresMapsSelect instance) {
    // The provider is queried on every injection, so each injected screen gets whatever the
    // binding's scope yields.
    injectAnalyticsEvents(instance, analyticsEventsProvider.get());
  }

  public static void injectAnalyticsEvents(StoresMapsSelect instance,
      AnalyticsManager analyticsEvents) {
    instance.analyticsEvents = analyticsEvents;
  }
}
