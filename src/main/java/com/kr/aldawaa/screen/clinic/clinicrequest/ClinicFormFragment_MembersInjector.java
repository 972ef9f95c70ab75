/*
 * Sets the analyticsEvents field of a ClinicFormFragment. injectMembers() fetches a fresh
 * AnalyticsManager from the provider on each call and assigns it through injectAnalyticsEvents().
 * That static method can also be used on its own when a manager is already available.
 */
package com.kr.aldawaa.screen.clinic.clinicrequest;

import com.kr.aldawaa.util.analytics.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClinicFormFragment_MembersInjector implements MembersInjector<ClinicFormFragment> {
  private final Provider<AnalyticsManager> analyticsEventsProvider;

  public ClinicFormFragment_MembersInjector(
      Provider<AnalyticsManager> analyticsEventsProvider) {
    this.analyticsEventsProvider = analyticsEventsProvider;
  }

  public static MembersInjector<ClinicFormFragment> create(
      Provider<AnalyticsManager> analyticsEventsProvider) {
    return new ClinicFormFragment_MembersInjector(analyticsEventsProvider);
  }

  @Override
  public void injectMembers(ClinicFormFragment instance) {
    injectAnalyticsEvents(instance, analyticsEventsProvider.get());
  }

  public static void injectAnalyticsEvents(ClinicFormFragment instance,
      AnalyticsManager analyticsEvents) {
    // Writing the field directly needs analyticsEvents to be reachable from this package. Code in
    // the fragment that reads it before injection sees it unset.
    instance.analyticsEvents = analyticsEvents;
  }
}
