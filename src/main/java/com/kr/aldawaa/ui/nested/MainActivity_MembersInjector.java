/*
 * Fills three fields on a MainActivity that already exists: userPreference, analyticsManager and
 * imageLoader. injectMembers pulls one value from each provider and writes it through the matching
 * static method.
 */
package com.kr.aldawaa.ui.nested;

import coil.ImageLoader;

import com.kr.components.analytics.AnalyticsManager;
import com.kr.prefrencedatastore.UserPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The three providers are final, so they are read but never replaced after construction.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<UserPreference> userPreferenceProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public MainActivity_MembersInjector(Provider<UserPreference> userPreferenceProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.userPreferenceProvider = userPreferenceProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<UserPreference> userPreferenceProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new MainActivity_MembersInjector(userPreferenceProvider, analyticsManagerProvider, imageLoaderProvider);
  }

  /**
   * The assignments run in a fixed order, starting with the user preference. If a provider throws,
   * the fields set before it keep their new values and the later fields stay unchanged.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    injectUserPreference(instance, userPreferenceProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Each static setter assigns straight to the field, so that field in MainActivity needs package
   * or wider access. Each setter can also be called alone.
   */
  public static void injectUserPreference(MainActivity instance, UserPreference userPreference) {
    instance.userPreference = userPreference;
  }

  public static void injectAnalyticsManager(MainActivity instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectImageLoader(MainActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
