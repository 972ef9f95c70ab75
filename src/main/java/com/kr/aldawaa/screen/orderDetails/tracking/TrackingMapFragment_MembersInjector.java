/*
 * Fills the analyticsEvents field of an existing TrackingMapFragment with an AnalyticsManager
 * taken from a Provider. Dagger calls injectMembers on the instance, and the static
 * injectAnalyticsEvents lets a component assign the field directly.
 */
package com.kr.aldawaa.screen.orderDetails.tracking;

import com.kr.aldawaa.util.analytics.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrackingMapFragment_MembersInjector implements MembersInjector<TrackingMapFragment> {
  private final Provider<AnalyticsManager> analyticsEventsProvider;

  public TrackingMapFragment_MembersInjector(Provider<AnalyticsManager> analyticsEventsProvider) {
    this.analyticsEventsProvider = analyticsEventsProvider;
  }

  public static MembersInjector<TrackingMapFragment> create(
      Provider<AnalyticsManager> analyticsEventsProvider) {
    return new TrackingMapFragment_MembersInjector(analyticsEventsProvider);
  }

  @Override
  public void injectMembers(TrackingMapFragment instance) {
    // A value is fetched from the provider on each injection. Sharing across fragments depends on
    // the provider's binding, not on this class.
    injectAnalyticsEvents(instance, analyticsEventsProvider.get());
  }

  public static void injectAnalyticsEvents(TrackingMapFragment instance,
      AnalyticsManager analyticsEvents) {
    // Assigns the field directly, so analyticsEvents must be reachable from this package and must
    // not be private.
    instance.analyticsEvents = analyticsEvents;
  }
}
