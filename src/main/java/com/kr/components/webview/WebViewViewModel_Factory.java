/*
 * Builds WebViewViewModel instances from an image loader and a user preference store taken from
 * two providers. The image loader comes first here, unlike the click-handling and country code
 * factories, which take the preference store first.
 */
package com.kr.components.webview;

import coil.ImageLoader;

import com.kr.prefrencedatastore.UserPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebViewViewModel_Factory implements Factory<WebViewViewModel> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<UserPreference> userPreferenceProvider;

  public WebViewViewModel_Factory(Provider<ImageLoader> imageLoaderProvider,
      Provider<UserPreference> userPreferenceProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.userPreferenceProvider = userPreferenceProvider;
  }

  @Override
  public WebViewViewModel get() {
    // Each call reads both providers and returns a new view model.
    return newInstance(imageLoaderProvider.get(), userPreferenceProvider.get());
  }

  public static WebViewViewModel_Factory create(Provider<ImageLoader> imageLoaderProvider,
      Provider<UserPreference> userPreferenceProvider) {
    return new WebViewViewModel_Factory(imageLoaderProvider, userPreferenceProvider);
  }

  /**
   * Direct construction path for when both dependencies are already in hand.
   */
  public static WebViewViewModel newInstance(ImageLoader imageLoader,
      UserPreference userPreference) {
    return new WebViewViewModel(imageLoader, userPreference);
  }
}
