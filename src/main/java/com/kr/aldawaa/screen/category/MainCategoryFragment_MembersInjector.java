/*
 * Assigns an AnalyticsManager to the analyticsEvents field of a MainCategoryFragment, requesting
 * the value from its provider on every injectMembers call.
 */
package com.kr.aldawaa.screen.category;

import com.kr.aldawaa.util.analytics.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainCategoryFragment_MembersInjector implements MembersInjector<MainCategoryFragment> {
  private final Provider<AnalyticsManager> analyticsEventsProvider;

  public MainCategoryFragment_MembersInjector(Provider<AnalyticsManager> analyticsEventsProvider) {
    this.analyticsEventsProvider = analyticsEventsProvider;
  }

  public static MembersInjector<MainCategoryFragment> create(
      Provider<AnalyticsManager> analyticsEventsProvider) {
    return new MainCategoryFragment_MembersInjector(analyticsEventsProvider);
  }

  @Override
  public void injectMembers(MainCategoryFragment instance) {
    injectAnalyticsEvents(instance, analyticsEventsProvider.get());
  }

  /**
   * Sets the field from a value the caller already holds. No null check is made, so a null
   * argument is stored as it is.
   */
  public static void injectAnalyticsEvents(MainCategoryFragment instance,
      AnalyticsManager analyticsEvents) {
    instance.analyticsEvents = analyticsEvents;
  }
}
