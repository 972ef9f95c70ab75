/*
 * Sets the analytics manager on a WebViewFragment. injectMembers gets one AnalyticsManager from
 * the provider and hands it to a static setter that assigns the field directly, so that field
 * cannot be private.
 */
package com.kr.aldawaa.screen.webViewFragmentGeneral;

import com.kr.aldawaa.util.analytics.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WebViewFragment_MembersInjector implements MembersInjector<WebViewFragment> {
  private final Provider<AnalyticsManager> analyticsEventsProvider;

  public WebViewFragment_MembersInjector(Provider<AnalyticsManager> analyticsEventsProvider) {
    this.analyticsEventsProvider = analyticsEventsProvider;
  }

  public static MembersInjector<WebViewFragment> create(
      Provider<AnalyticsManager> analyticsEventsProvider) {
    return new WebViewFragment_MembersInjector(analyticsEventsProvider);
  }

  @Override
  public void injectMembers(WebViewFragment instance) {
    // The provider is asked on every injection, and what it returns depends on its own binding.
    injectAnalyticsEvents(instance, analyticsEventsProvider.get());
  }

  public static void injectAnalyticsEvents(WebViewFragment instance,
      AnalyticsManager analyticsEvents) {
    instance.analyticsEvents = analyticsEvents;
  }
}
