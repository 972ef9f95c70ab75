/*
 * Sets the analyticsEvents field of a SavedCardsFragment from an AnalyticsManager provider stored
 * at construction. Each injectMembers call fetches one value and hands it to the static
 * injectAnalyticsEvents, which assigns the field directly. That field must therefore be reachable
 * from this package.
 */
package com.kr.aldawaa.screen.savedCards;

import com.kr.aldawaa.util.analytics.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SavedCardsFragment_MembersInjector implements MembersInjector<SavedCardsFragment> {
  private final Provider<AnalyticsManager> analyticsEventsProvider;

  public SavedCardsFragment_MembersInjector(Provider<AnalyticsManager> analyticsEventsProvider) {
    this.analyticsEventsProvider = analyticsEventsProvider;
  }

  public static MembersInjector<SavedCardsFragment> create(
      Provider<AnalyticsManager> analyticsEventsProvider) {
    return new SavedCardsFragment_MembersInjector(analyticsEventsProvider);
  }

  @Override
  public void injectMembers(SavedCardsFragment instance) {
    injectAnalyticsEvents(instance, analyticsEventsProvider.get());
  }

  public static void injectAnalyticsEvents(SavedCardsFragment instance,
      AnalyticsManager analyticsEvents) {
    instance.analyticsEvents = analyticsEvents;
  }
}
