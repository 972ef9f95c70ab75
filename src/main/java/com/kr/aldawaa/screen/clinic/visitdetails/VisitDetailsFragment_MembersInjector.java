/*
 * Sets VisitDetailsFragment's analyticsEvents field from an AnalyticsManager provider. create()
 * wraps the provider. injectMembers() resolves it once per call and passes the value to the static
 * injectAnalyticsEvents(), which does the plain field assignment. That static method can also be
 * called directly with a ready AnalyticsManager.
 */
package com.kr.aldawaa.screen.clinic.visitdetails;

import com.kr.aldawaa.util.analytics.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VisitDetailsFragment_MembersInjector implements MembersInjector<VisitDetailsFragment> {
  private final Provider<AnalyticsManager> analyticsEventsProvider;

  public VisitDetailsFragment_MembersInjector(
      Provider<AnalyticsManager> analyticsEventsProvider) {
    this.analyticsEventsProvider = analyticsEventsProvider;
  }

  public static MembersInjector<VisitDetailsFragment> create(
      Provider<AnalyticsManager> analyticsEventsProvider) {
    return new VisitDetailsFragment_MembersInjector(analyticsEventsProvider);
  }

  @Override
  public void injectMembers(VisitDetailsFragment instance) {
    injectAnalyticsEvents(instance, analyticsEventsProvider.get());
  }

  public static void injectAnalyticsEvents(VisitDetailsFragment instance,
      AnalyticsManager analyticsEvents) {
    // A direct field write, so the fragment's field must stay non-private; a null argument is
    // stored as is and overwrites any earlier value.
    instance.analyticsEvents = analyticsEvents;
  }
}
