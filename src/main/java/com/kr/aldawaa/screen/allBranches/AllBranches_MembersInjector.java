/*
 * Fills the analyticsEvents field of AllBranches. injectMembers takes an AnalyticsManager from the
 * held provider and passes it to the static injectAnalyticsEvents. That method assigns the field
 * directly, so the field must be visible from this package.
 */
package com.kr.aldawaa.screen.allBranches;

import com.kr.aldawaa.util.analytics.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllBranches_MembersInjector implements MembersInjector<AllBranches> {
  private final Provider<AnalyticsManager> analyticsEventsProvider;

  public AllBranches_MembersInjector(Provider<AnalyticsManager> analyticsEventsProvider) {
    this.analyticsEventsProvider = analyticsEventsProvider;
  }

  public static MembersInjector<AllBranches> create(
      Provider<AnalyticsManager> analyticsEventsProvider) {
    return new AllBranches_MembersInjector(analyticsEventsProvider);
  }

  @Override
  public void injectMembers(AllBranches instance) {
    injectAnalyticsEvents(instance, analyticsEventsProvider.get());
  }

  public static void injectAnalyticsEvents(AllBranches instance,
      AnalyticsManager analyticsEvents) {
    instance.analyticsEvents = analyticsEvents;
  }
}
