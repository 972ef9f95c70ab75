/*
 * Fills two fields of CartFragment, analyticsEvents and userSharedPreferences. create only stores
 * the providers, and nothing is resolved until injectMembers runs. injectMembers then resolves
 * each provider and writes the value through a static setter that assigns the field directly.
 * Those setters can also be called on their own to set a single field.
 */
package com.kr.aldawaa.screen.cart;

import com.kr.aldawaa.util.UserSharedPreferences;
import com.kr.aldawaa.util.analytics.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CartFragment_MembersInjector implements MembersInjector<CartFragment> {
  private final Provider<AnalyticsManager> analyticsEventsProvider;

  private final Provider<UserSharedPreferences> userSharedPreferencesProvider;

  public CartFragment_MembersInjector(Provider<AnalyticsManager> analyticsEventsProvider,
      Provider<UserSharedPreferences> userSharedPreferencesProvider) {
    this.analyticsEventsProvider = analyticsEventsProvider;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  public static MembersInjector<CartFragment> create(
      Provider<AnalyticsManager> analyticsEventsProvider,
      Provider<UserSharedPreferences> userSharedPreferencesProvider) {
    return new CartFragment_MembersInjector(analyticsEventsProvider, userSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(CartFragment instance) {
    // Analytics is set before the preferences. The two writes are independent, so if the
    // preferences provider throws, analyticsEvents has already been assigned.
    injectAnalyticsEvents(instance, analyticsEventsProvider.get());
    injectUserSharedPreferences(instance, userSharedPreferencesProvider.get());
  }

  public static void injectAnalyticsEvents(CartFragment instance,
      AnalyticsManager analyticsEvents) {
    instance.analyticsEvents = analyticsEvents;
  }

  public static void injectUserSharedPreferences(CartFragment instance,
      UserSharedPreferences userSharedPreferences) {
    instance.userSharedPreferences = userSharedPreferences;
  }
}
