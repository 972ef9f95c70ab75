/*
 * Assigns CuraFragment's analyticsEvents field. The provider captured by create() is asked for an
 * AnalyticsManager each time injectMembers() runs. The result goes through the static
 * injectAnalyticsEvents().
 */
package com.kr.aldawaa.screen.cura;

import com.kr.aldawaa.util.analytics.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CuraFragment_MembersInjector implements MembersInjector<CuraFragment> {
  private final Provider<AnalyticsManager> analyticsEventsProvider;

  public CuraFragment_MembersInjector(Provider<AnalyticsManager> analyticsEventsProvider) {
    this.analyticsEventsProvider = analyticsEventsProvider;
  }

  public static MembersInjector<CuraFragment> create(
      Provider<AnalyticsManager> analyticsEventsProvider) {
    return new CuraFragment_MembersInjector(analyticsEventsProvider);
  }

  @Override
  public void injectMembers(CuraFragment instance) {
    injectAnalyticsEvents(instance, analyticsEventsProvider.get());
  }

  public static void injectAnalyticsEvents(CuraFragment instance,
      AnalyticsManager analyticsEvents) {
    // A single field write from this package, so the fragment's field must not be private; null is
    // stored unchanged.
    instance.analyticsEvents = analyticsEvents;
  }
}
