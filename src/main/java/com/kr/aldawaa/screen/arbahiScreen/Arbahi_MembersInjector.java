/*
 * Sets the analyticsEvents field of Arbahi. injectMembers obtains an AnalyticsManager from the
 * provider and passes it to the static injectAnalyticsEvents. That method assigns the field
 * directly, so the field must be non-private and reachable from this package.
 */
package com.kr.aldawaa.screen.arbahiScreen;

import com.kr.aldawaa.util.analytics.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Arbahi_MembersInjector implements MembersInjector<Arbahi> {
  private final Provider<AnalyticsManager> analyticsEventsProvider;

  public Arbahi_MembersInjector(Provider<AnalyticsManager> analyticsEventsProvider) {
    this.analyticsEventsProvider = analyticsEventsProvider;
  }

  public static MembersInjector<Arbahi> create(
      Provider<AnalyticsManager> analyticsEventsProvider) {
    return new Arbahi_MembersInjector(analyticsEventsProvider);
  }

  @Override
  public void injectMembers(Arbahi instance) {
    injectAnalyticsEvents(instance, analyticsEventsProvider.get());
  }

  public static void injectAnalyticsEvents(Arbahi instance, AnalyticsManager analyticsEvents) {
    instance.analyticsEvents = analyticsEvents;
  }
}
