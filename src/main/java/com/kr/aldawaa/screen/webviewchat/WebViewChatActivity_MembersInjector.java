/*
 * Injects a WebViewChatActivity's user preferences and analytics manager. injectMembers reads each
 * provider once per call and passes the value to a matching static setter, preferences first and
 * analytics second. The setters are public and static, so values obtained elsewhere can be
 * assigned without this injector's providers.
 */
package com.kr.aldawaa.screen.webviewchat;

import com.kr.aldawaa.util.UserSharedPreferences;
import com.kr.aldawaa.util.analytics.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WebViewChatActivity_MembersInjector implements MembersInjector<WebViewChatActivity> {
  private final Provider<UserSharedPreferences> userSharedPreferencesProvider;

  private final Provider<AnalyticsManager> analyticsEventsProvider;

  // This only stores the providers; nothing is resolved until injectMembers runs.
  public WebViewChatActivity_MembersInjector(
      Provider<UserSharedPreferences> userSharedPreferencesProvider,
      Provider<AnalyticsManager> analyticsEventsProvider) {
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
    this.analyticsEventsProvider = analyticsEventsProvider;
  }

  public static MembersInjector<WebViewChatActivity> create(
      Provider<UserSharedPreferences> userSharedPreferencesProvider,
      Provider<AnalyticsManager> analyticsEventsProvider) {
    return new WebViewChatActivity_MembersInjector(userSharedPreferencesProvider, analyticsEventsProvider);
  }

  @Override
  public void injectMembers(WebViewChatActivity instance) {
    injectUserSharedPreferences(instance, userSharedPreferencesProvider.get());
    injectAnalyticsEvents(instance, analyticsEventsProvider.get());
  }

  public static void injectUserSharedPreferences(WebViewChatActivity instance,
      UserSharedPreferences userSharedPreferences) {
    // A direct assignment from this class needs the field to be visible within the package.
    instance.userSharedPreferences = userSharedPreferences;
  }

  public static void injectAnalyticsEvents(WebViewChatActivity instance,
      AnalyticsManager analyticsEvents) {
    instance.analyticsEvents = analyticsEvents;
  }
}
