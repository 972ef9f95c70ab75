/*
 * Fills the analyticsEvents field of a PrescriptionList with an AnalyticsManager. injectMembers
 * draws a value from the provider and passes it to the static injectAnalyticsEvents, which does
 * the assignment. create() is a static shortcut for the constructor.
 */
package com.kr.aldawaa.screen.prescriptionList;

import com.kr.aldawaa.util.analytics.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrescriptionList_MembersInjector implements MembersInjector<PrescriptionList> {
  private final Provider<AnalyticsManager> analyticsEventsProvider;

  public PrescriptionList_MembersInjector(Provider<AnalyticsManager> analyticsEventsProvider) {
    this.analyticsEventsProvider = analyticsEventsProvider;
  }

  public static MembersInjector<PrescriptionList> create(
      Provider<AnalyticsManager> analyticsEventsProvider) {
    return new PrescriptionList_MembersInjector(analyticsEventsProvider);
  }

  @Override
  public void injectMembers(PrescriptionList instance) {
    // The provider is queried on every injection, so injecting two PrescriptionList objects calls
    // get() twice.
    injectAnalyticsEvents(instance, analyticsEventsProvider.get());
  }

  /**
   * Writes the field directly, which requires analyticsEvents on PrescriptionList to be
   * non-private and visible in this package.
   */
  public static void injectAnalyticsEvents(PrescriptionList instance,
      AnalyticsManager analyticsEvents) {
    instance.analyticsEvents = analyticsEvents;
  }
}
