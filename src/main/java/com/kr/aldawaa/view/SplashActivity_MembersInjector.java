/*
 * Fills three fields of a SplashActivity from Dagger providers each time injectMembers runs:
 * analyticsEvents, then sharedPreferences, then updateAppApi. The static inject methods let
 * callers set any one of those fields alone.
 */
package com.kr.aldawaa.view;

import com.kr.aldawaa.internet.UpdateAppApi;
import com.kr.aldawaa.util.UserSharedPreferences;
import com.kr.aldawaa.util.analytics.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<AnalyticsManager> analyticsEventsProvider;

  private final Provider<UserSharedPreferences> sharedPreferencesProvider;

  private final Provider<UpdateAppApi> updateAppApiProvider;

  /**
   * Takes the providers in the same order as create: analytics, preferences, then the update API.
   */
  public SplashActivity_MembersInjector(Provider<AnalyticsManager> analyticsEventsProvider,
      Provider<UserSharedPreferences> sharedPreferencesProvider,
      Provider<UpdateAppApi> updateAppApiProvider) {
    this.analyticsEventsProvider = analyticsEventsProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.updateAppApiProvider = updateAppApiProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<AnalyticsManager> analyticsEventsProvider,
      Provider<UserSharedPreferences> sharedPreferencesProvider,
      Provider<UpdateAppApi> updateAppApiProvider) {
    return new SplashActivity_MembersInjector(analyticsEventsProvider, sharedPreferencesProvider, updateAppApiProvider);
  }

  /**
   * Each provider is asked exactly once per call, and each field is assigned before the next
   * provider runs. So if the preferences provider throws, analyticsEvents is already set while
   * sharedPreferences and updateAppApi keep their previous values.
   */
  @Override
  public void injectMembers(SplashActivity instance) {
    injectAnalyticsEvents(instance, analyticsEventsProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectUpdateAppApi(instance, updateAppApiProvider.get());
  }

  public static void injectAnalyticsEvents(SplashActivity instance,
      AnalyticsManager analyticsEvents) {
    instance.analyticsEvents = analyticsEvents;
  }

  public static void injectSharedPreferences(SplashActivity instance,
      UserSharedPreferences sharedPreferences) {
    // The target field on SplashActivity is named sharedPreferences, not userSharedPreferences as
    // on HomeActivity2. Renaming either side breaks this direct assignment.
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectUpdateAppApi(SplashActivity instance, UpdateAppApi updateAppApi) {
    instance.updateAppApi = updateAppApi;
  }
}
