/*
 * Assembles SiteConfigViewModel instances for Dagger from three dependencies: an image loader, the
 * user preference store and the site-config use case. The constructor or create() stores one
 * provider per dependency; get() resolves all three and passes them to newInstance, which calls
 * the view model constructor in that fixed argument order.
 */
package com.kr.components;

import coil.ImageLoader;

import com.kr.core_interactors.usecase.GetSiteConfigUseCase;
import com.kr.prefrencedatastore.UserPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SiteConfigViewModel_Factory implements Factory<SiteConfigViewModel> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<UserPreference> userPreferenceProvider;

  private final Provider<GetSiteConfigUseCase> getSiteConfigUseCaseProvider;

  public SiteConfigViewModel_Factory(Provider<ImageLoader> imageLoaderProvider,
      Provider<UserPreference> userPreferenceProvider,
      Provider<GetSiteConfigUseCase> getSiteConfigUseCaseProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.userPreferenceProvider = userPreferenceProvider;
    this.getSiteConfigUseCaseProvider = getSiteConfigUseCaseProvider;
  }

  @Override
  public SiteConfigViewModel get() {
    // Providers are read left to right in constructor order, and each call builds a new view
    // model, so any sharing of the three dependencies comes from their providers' scopes, not from
    // this factory.
    return newInstance(imageLoaderProvider.get(), userPreferenceProvider.get(), getSiteConfigUseCaseProvider.get());
  }

  /**
   * Static wrapper around the constructor; the three providers must be given in the same order as
   * the view model's parameters.
   */
  public static SiteConfigViewModel_Factory create(Provider<ImageLoader> imageLoaderProvider,
      Provider<UserPreference> userPreferenceProvider,
      Provider<GetSiteConfigUseCase> getSiteConfigUseCaseProvider) {
    return new SiteConfigViewModel_Factory(imageLoaderProvider, userPreferenceProvider, getSiteConfigUseCaseProvider);
  }

  /**
   * Builds the view model straight from resolved dependencies, skipping providers.
   */
  public static SiteConfigViewModel newInstance(ImageLoader imageLoader,
      UserPreference userPreference, GetSiteConfigUseCase getSiteConfigUseCase) {
    return new SiteConfigViewModel(imageLoader, userPreference, getSiteConfigUseCase);
  }
}
