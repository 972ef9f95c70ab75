/*
 * Sets the single injected field of MyFavouritFragment. injectMembers takes one AnalyticsManager
 * from the stored provider and writes it through injectAnalyticsEvents, which callers can also use
 * directly with a value they already hold.
 */
package com.kr.aldawaa.screen.myWishList;

import com.kr.aldawaa.util.analytics.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFavouritFragment_MembersInjector implements MembersInjector<MyFavouritFragment> {
  private final Provider<AnalyticsManager> analyticsEventsProvider;

  public MyFavouritFragment_MembersInjector(Provider<AnalyticsManager> analyticsEventsProvider) {
    this.analyticsEventsProvider = analyticsEventsProvider;
  }

  public static MembersInjector<MyFavouritFragment> create(
      Provider<AnalyticsManager> analyticsEventsProvider) {
    return new MyFavouritFragment_MembersInjector(analyticsEventsProvider);
  }

  @Override
  public void injectMembers(MyFavouritFragment instance) {
    // Calls get() again on every injection, so injecting the same fragment again replaces its
    // analyticsEvents.
    injectAnalyticsEvents(instance, analyticsEventsProvider.get());
  }

  public static void injectAnalyticsEvents(MyFavouritFragment instance,
      AnalyticsManager analyticsEvents) {
    instance.analyticsEvents = analyticsEvents;
  }
}
