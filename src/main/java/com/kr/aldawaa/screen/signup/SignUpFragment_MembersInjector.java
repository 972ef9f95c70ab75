/*
 * Sets the AnalyticsManager field of an existing SignUpFragment in one of two ways. injectMembers
 * fetches a value from the stored Provider on each call. The static injectAnalyticsEvents assigns
 * a value the caller already has.
 */
package com.kr.aldawaa.screen.signup;

import com.kr.aldawaa.util.analytics.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignUpFragment_MembersInjector implements MembersInjector<SignUpFragment> {
  private final Provider<AnalyticsManager> analyticsEventsProvider;

  public SignUpFragment_MembersInjector(Provider<AnalyticsManager> analyticsEventsProvider) {
    this.analyticsEventsProvider = analyticsEventsProvider;
  }

  public static MembersInjector<SignUpFragment> create(
      Provider<AnalyticsManager> analyticsEventsProvider) {
    return new SignUpFragment_MembersInjector(analyticsEventsProvider);
  }

  @Override
  public void injectMembers(SignUpFragment instance) {
    injectAnalyticsEvents(instance, analyticsEventsProvider.get());
  }

  public static void injectAnalyticsEvents(SignUpFragment instance,
      AnalyticsManager analyticsEvents) {
    // Writes the field directly and overwrites any earlier value.
    instance.analyticsEvents = analyticsEvents;
  }
}
