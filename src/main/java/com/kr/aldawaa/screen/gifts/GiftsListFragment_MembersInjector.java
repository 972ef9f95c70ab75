/*
 * Fills the analytics field of an existing GiftsListFragment. The injector stores a provider, and
 * each injectMembers call takes a value from it and passes it to the static setter. Code that
 * already holds an AnalyticsManager can call that setter directly.
 */
package com.kr.aldawaa.screen.gifts;

import com.kr.aldawaa.util.analytics.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GiftsListFragment_MembersInjector implements MembersInjector<GiftsListFragment> {
  private final Provider<AnalyticsManager> analyticsEventsProvider;

  public GiftsListFragment_MembersInjector(Provider<AnalyticsManager> analyticsEventsProvider) {
    this.analyticsEventsProvider = analyticsEventsProvider;
  }

  public static MembersInjector<GiftsListFragment> create(
      Provider<AnalyticsManager> analyticsEventsProvider) {
    return new GiftsListFragment_MembersInjector(analyticsEventsProvider);
  }

  @Override
  public void injectMembers(GiftsListFragment instance) {
    // The provider is consulted at injection time, once per fragment instance injected.
    injectAnalyticsEvents(instance, analyticsEventsProvider.get());
  }

  public static void injectAnalyticsEvents(GiftsListFragment instance,
      AnalyticsManager analyticsEvents) {
    // Direct field write: analyticsEvents must stay accessible from this package, and a null
    // argument is stored unchanged.
    instance.analyticsEvents = analyticsEvents;
  }
}
