/*
 * Sets the analyticsEvents field on a CategoryFragment, taking an AnalyticsManager from the
 * provider each time injectMembers is called.
 */
package com.kr.aldawaa.screen.category;

import com.kr.aldawaa.util.analytics.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategoryFragment_MembersInjector implements MembersInjector<CategoryFragment> {
  private final Provider<AnalyticsManager> analyticsEventsProvider;

  public CategoryFragment_MembersInjector(Provider<AnalyticsManager> analyticsEventsProvider) {
    this.analyticsEventsProvider = analyticsEventsProvider;
  }

  public static MembersInjector<CategoryFragment> create(
      Provider<AnalyticsManager> analyticsEventsProvider) {
    return new CategoryFragment_MembersInjector(analyticsEventsProvider);
  }

  @Override
  public void injectMembers(CategoryFragment instance) {
    injectAnalyticsEvents(instance, analyticsEventsProvider.get());
  }

  /**
   * Writes the given value straight into the field, so that field cannot be private and must be
   * visible within this package.
   */
  public static void injectAnalyticsEvents(CategoryFragment instance,
      AnalyticsManager analyticsEvents) {
    instance.analyticsEvents = analyticsEvents;
  }
}
