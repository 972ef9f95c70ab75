/*
 * Sets the analytics field of a FindAccount: injectMembers obtains an AnalyticsManager from the
 * provider given at construction and hands it to the static injectAnalyticsEvents, which assigns
 * it to the instance field.
 */
package com.kr.aldawaa.screen.forgetpassword;

import com.kr.aldawaa.util.analytics.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FindAccount_MembersInjector implements MembersInjector<FindAccount> {
  private final Provider<AnalyticsManager> analyticsEventsProvider;

  public FindAccount_MembersInjector(Provider<AnalyticsManager> analyticsEventsProvider) {
    this.analyticsEventsProvider = analyticsEventsProvider;
  }

  public static MembersInjector<FindAccount> create(
      Provider<AnalyticsManager> analyticsEventsProvider) {
    return new FindAccount_MembersInjector(analyticsEventsProvider);
  }

  @Override
  public void injectMembers(FindAccount instance) {
    injectAnalyticsEvents(instance, analyticsEventsProvider.get());
  }

  public static void injectAnalyticsEvents(FindAccount instance,
      AnalyticsManager analyticsEvents) {
    // This is a direct field write from another class, so the field must not be private.
    instance.analyticsEvents = analyticsEvents;
  }
}
