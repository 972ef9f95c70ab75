/*
 * Injects an AnalyticsManager into AddressCheckout by assigning its analyticsEvents field, using a
 * value fetched from the provider whenever injectMembers runs.
 */
package com.kr.aldawaa.screen.checkout;

import com.kr.aldawaa.util.analytics.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressCheckout_MembersInjector implements MembersInjector<AddressCheckout> {
  private final Provider<AnalyticsManager> analyticsEventsProvider;

  public AddressCheckout_MembersInjector(Provider<AnalyticsManager> analyticsEventsProvider) {
    this.analyticsEventsProvider = analyticsEventsProvider;
  }

  public static MembersInjector<AddressCheckout> create(
      Provider<AnalyticsManager> analyticsEventsProvider) {
    return new AddressCheckout_MembersInjector(analyticsEventsProvider);
  }

  @Override
  public void injectMembers(AddressCheckout instance) {
    // Works on an instance that already exists, so the field stays unset until this call
    // completes.
    injectAnalyticsEvents(instance, analyticsEventsProvider.get());
  }

  public static void injectAnalyticsEvents(AddressCheckout instance,
      AnalyticsManager analyticsEvents) {
    instance.analyticsEvents = analyticsEvents;
  }
}
