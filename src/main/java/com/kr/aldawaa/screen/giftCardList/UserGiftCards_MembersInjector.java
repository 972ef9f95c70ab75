/*
 * Fills the analytics field of a UserGiftCards instance: injectMembers takes an AnalyticsManager
 * from the provider passed at construction and delegates to the static injectAnalyticsEvents,
 * which assigns it directly.
 */
package com.kr.aldawaa.screen.giftCardList;

import com.kr.aldawaa.util.analytics.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserGiftCards_MembersInjector implements MembersInjector<UserGiftCards> {
  private final Provider<AnalyticsManager> analyticsEventsProvider;

  public UserGiftCards_MembersInjector(Provider<AnalyticsManager> analyticsEventsProvider) {
    this.analyticsEventsProvider = analyticsEventsProvider;
  }

  // Wraps a provider in a new injector; nothing is resolved until injectMembers runs.
  public static MembersInjector<UserGiftCards> create(
      Provider<AnalyticsManager> analyticsEventsProvider) {
    return new UserGiftCards_MembersInjector(analyticsEventsProvider);
  }

  @Override
  public void injectMembers(UserGiftCards instance) {
    injectAnalyticsEvents(instance, analyticsEventsProvider.get());
  }

  public static void injectAnalyticsEvents(UserGiftCards instance,
      AnalyticsManager analyticsEvents) {
    instance.analyticsEvents = analyticsEvents;
  }
}
