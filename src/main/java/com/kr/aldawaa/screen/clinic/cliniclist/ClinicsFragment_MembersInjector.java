/*
 * Fills the analyticsEvents field of a ClinicsFragment. injectMembers() takes an AnalyticsManager
 * from the stored provider and writes it through the static injectAnalyticsEvents(). Callers that
 * already hold a manager can call that method directly.
 */
package com.kr.aldawaa.screen.clinic.cliniclist;

import com.kr.aldawaa.util.analytics.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClinicsFragment_MembersInjector implements MembersInjector<ClinicsFragment> {
  private final Provider<AnalyticsManager> analyticsEventsProvider;

  public ClinicsFragment_MembersInjector(
      Provider<AnalyticsManager> analyticsEventsProvider) {
    this.analyticsEventsProvider = analyticsEventsProvider;
  }

  public static MembersInjector<ClinicsFragment> create(
      Provider<AnalyticsManager> analyticsEventsProvider) {
    return new ClinicsFragment_MembersInjector(analyticsEventsProvider);
  }

  @Override
  public void injectMembers(ClinicsFragment instance) {
    injectAnalyticsEvents(instance, analyticsEventsProvider.get());
  }

  public static void injectAnalyticsEvents(ClinicsFragment instance,
      AnalyticsManager analyticsEvents) {
    // This assignment needs analyticsEvents to be visible from this package. The field stays unset
    // until injection runs.
    instance.analyticsEvents = analyticsEvents;
  }
}
