/*
 * Sets the analyticsEvents field of an UpdatePassword. injectMembers takes one AnalyticsManager
 * from the stored provider on each call and passes it to the static injectAnalyticsEvents, which
 * writes the field directly. That setter can also be used with a value obtained elsewhere. The
 * field cannot be private.
 */
package com.kr.aldawaa.screen.resetpassword;

import com.kr.aldawaa.util.analytics.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdatePassword_MembersInjector implements MembersInjector<UpdatePassword> {
  private final Provider<AnalyticsManager> analyticsEventsProvider;

  public UpdatePassword_MembersInjector(Provider<AnalyticsManager> analyticsEventsProvider) {
    this.analyticsEventsProvider = analyticsEventsProvider;
  }

  public static MembersInjector<UpdatePassword> create(
      Provider<AnalyticsManager> analyticsEventsProvider) {
    return new UpdatePassword_MembersInjector(analyticsEventsProvider);
  }

  @Override
  public void injectMembers(UpdatePassword instance) {
    injectAnalyticsEvents(instance, analyticsEventsProvider.get());
  }

  public static void injectAnalyticsEvents(UpdatePassword instance,
      AnalyticsManager analyticsEvents) {
    instance.analyticsEvents = analyticsEvents;
  }
}
