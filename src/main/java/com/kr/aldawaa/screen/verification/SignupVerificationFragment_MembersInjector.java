/*
 * Injects two fields of a SignupVerificationFragment, its AnalyticsManager and its
 * UserSharedPreferences, from providers passed to create or the constructor. injectMembers
 * resolves the analytics provider before the preferences one. Each value is written through a
 * static setter that assigns the field directly, so both fields need package visibility in the
 * fragment.
 */
package com.kr.aldawaa.screen.verification;

import com.kr.aldawaa.util.UserSharedPreferences;
import com.kr.aldawaa.util.analytics.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignupVerificationFragment_MembersInjector implements MembersInjector<SignupVerificationFragment> {
  private final Provider<AnalyticsManager> analyticsEventsProvider;

  private final Provider<UserSharedPreferences> userSharedPreferencesProvider;

  public SignupVerificationFragment_MembersInjector(
      Provider<AnalyticsManager> analyticsEventsProvider,
      Provider<UserSharedPreferences> userSharedPreferencesProvider) {
    this.analyticsEventsProvider = analyticsEventsProvider;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  public static MembersInjector<SignupVerificationFragment> create(
      Provider<AnalyticsManager> analyticsEventsProvider,
      Provider<UserSharedPreferences> userSharedPreferencesProvider) {
    return new SignupVerificationFragment_MembersInjector(analyticsEventsProvider, userSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(SignupVerificationFragment instance) {
    // If the analytics provider throws, the preferences field is never set, because the second
    // lookup does not run.
    injectAnalyticsEvents(instance, analyticsEventsProvider.get());
    injectUserSharedPreferences(instance, userSharedPreferencesProvider.get());
  }

  public static void injectAnalyticsEvents(SignupVerificationFragment instance,
      AnalyticsManager analyticsEvents) {
    instance.analyticsEvents = analyticsEvents;
  }

  /**
   * This setter can be called without a full injection, for instance to replace just the
   * preferences in a test.
   */
  public static void injectUserSharedPreferences(SignupVerificationFragment instance,
      UserSharedPreferences userSharedPreferences) {
    instance.userSharedPreferences = userSharedPreferences;
  }
}
