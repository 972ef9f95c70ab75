/*
 * Assigns an AnalyticsManager to a NewAddressFragment's analyticsEvents field, taking a value from
 * the provider each time injectMembers runs.
 */
package com.kr.aldawaa.screen.newaddress;

import com.kr.aldawaa.util.analytics.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewAddressFragment_MembersInjector implements MembersInjector<NewAddressFragment> {
  private final Provider<AnalyticsManager> analyticsEventsProvider;

  public NewAddressFragment_MembersInjector(
      Provider<AnalyticsManager> analyticsEventsProvider) {
    this.analyticsEventsProvider = analyticsEventsProvider;
  }

  public static MembersInjector<NewAddressFragment> create(
      Provider<AnalyticsManager> analyticsEventsProvider) {
    return new NewAddressFragment_MembersInjector(analyticsEventsProvider);
  }

  @Override
  public void injectMembers(NewAddressFragment instance) {
    injectAnalyticsEvents(instance, analyticsEventsProvider.get());
  }

  /**
   * Static so the assignment can be made with an instance already in hand; the analyticsEvents
   * field must be reachable from this package.
   */
  public static void injectAnalyticsEvents(NewAddressFragment instance,
      AnalyticsManager analyticsEvents) {
    instance.analyticsEvents = analyticsEvents;
  }
}
