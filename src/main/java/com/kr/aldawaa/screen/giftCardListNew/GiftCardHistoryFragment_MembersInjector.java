/*
 * Fills the analytics field of an existing GiftCardHistoryFragment. The injector keeps one
 * provider and, on each injectMembers call, takes a value from it and hands it to the static
 * setter. Other code can call that setter directly with a value it already has.
 */
package com.kr.aldawaa.screen.giftCardListNew;

import com.kr.aldawaa.util.analytics.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GiftCardHistoryFragment_MembersInjector implements MembersInjector<GiftCardHistoryFragment> {
  /**
   * Read once per injectMembers call, not at construction, so the value is resolved when injection
   * happens.
   */
  private final Provider<AnalyticsManager> analyticsEventsProvider;

  public GiftCardHistoryFragment_MembersInjector(
      Provider<AnalyticsManager> analyticsEventsProvider) {
    this.analyticsEventsProvider = analyticsEventsProvider;
  }

  public static MembersInjector<GiftCardHistoryFragment> create(
      Provider<AnalyticsManager> analyticsEventsProvider) {
    return new GiftCardHistoryFragment_MembersInjector(analyticsEventsProvider);
  }

  @Override
  public void injectMembers(GiftCardHistoryFragment instance) {
    injectAnalyticsEvents(instance, analyticsEventsProvider.get());
  }

  public static void injectAnalyticsEvents(GiftCardHistoryFragment instance,
      AnalyticsManager analyticsEvents) {
    // Writes the field directly, so analyticsEvents cannot be private in the fragment; whatever
    // value is passed, including null, is stored as given.
    instance.analyticsEvents = analyticsEvents;
  }
}
