/*
 * Sets the analytics field of a FilterFragment: injectMembers pulls one AnalyticsManager from the
 * held provider and passes it to the static injectAnalyticsEvents, which writes it straight into
 * the fragment's field.
 */
package com.kr.aldawaa.screen.filter;

import com.kr.aldawaa.util.analytics.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FilterFragment_MembersInjector implements MembersInjector<FilterFragment> {
  private final Provider<AnalyticsManager> analyticsEventsProvider;

  public FilterFragment_MembersInjector(Provider<AnalyticsManager> analyticsEventsProvider) {
    this.analyticsEventsProvider = analyticsEventsProvider;
  }

  public static MembersInjector<FilterFragment> create(
      Provider<AnalyticsManager> analyticsEventsProvider) {
    return new FilterFragment_MembersInjector(analyticsEventsProvider);
  }

  @Override
  public void injectMembers(FilterFragment instance) {
    // Calls get() on each injection, so the provider's binding decides whether fragments share one
    // manager.
    injectAnalyticsEvents(instance, analyticsEventsProvider.get());
  }

  public static void injectAnalyticsEvents(FilterFragment instance,
      AnalyticsManager analyticsEvents) {
    instance.analyticsEvents = analyticsEvents;
  }
}
