/*
 * Fills the AnalyticsManager field of an existing StoresMapBranches object. injectMembers asks the
 * stored Provider for a value on each call, while the static injectAnalyticsEvents assigns a value
 * supplied by the caller.
 */
package com.kr.aldawaa.screen.storesMapsBranches;

import com.kr.aldawaa.util.analytics.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoresMapBranches_MembersInjector implements MembersInjector<StoresMapBranches> {
  private final Provider<AnalyticsManager> analyticsEventsProvider;

  public StoresMapBranches_MembersInjector(Provider<AnalyticsManager> analyticsEventsProvider) {
    this.analyticsEventsProvider = analyticsEventsProvider;
  }

  public static MembersInjector<StoresMapBranches> create(
      Provider<AnalyticsManager> analyticsEventsProvider) {
    return new StoresMapBranches_MembersInjector(analyticsEventsProvider);
  }

  @Override
  public void injectMembers(StoresMapBranches instance) {
    injectAnalyticsEvents(instance, analyticsEventsProvider.get());
  }

  public static void injectAnalyticsEvents(StoresMapBranches instance,
      AnalyticsManager analyticsEvents) {
    // Plain field write, so calling it again replaces the earlier AnalyticsManager.
    instance.analyticsEvents = analyticsEvents;
  }
}
