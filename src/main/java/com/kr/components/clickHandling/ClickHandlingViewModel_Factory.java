/*
 * Builds ClickHandlingViewModel instances for dependency injection by taking a user preference
 * store, an image loader and a country code use case from three providers and passing them to the
 * constructor. The static create method ties a factory to its providers once, and get then
 * produces a view model on each call.
 */
package com.kr.components.clickHandling;

import coil.ImageLoader;

import com.kr.core_interactors.usecase.CountryCodeUseCase;
import com.kr.prefrencedatastore.UserPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClickHandlingViewModel_Factory implements Factory<ClickHandlingViewModel> {
  private final Provider<UserPreference> userPreferenceProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<CountryCodeUseCase> countryCodeUseCaseProvider;

  public ClickHandlingViewModel_Factory(Provider<UserPreference> userPreferenceProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<CountryCodeUseCase> countryCodeUseCaseProvider) {
    this.userPreferenceProvider = userPreferenceProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.countryCodeUseCaseProvider = countryCodeUseCaseProvider;
  }

  @Override
  public ClickHandlingViewModel get() {
    // Every call reads each provider again, in constructor argument order, so each get returns a
    // new view model. Whether the dependencies are shared between view models depends on how the
    // providers themselves were set up.
    return newInstance(userPreferenceProvider.get(), imageLoaderProvider.get(), countryCodeUseCaseProvider.get());
  }

  public static ClickHandlingViewModel_Factory create(
      Provider<UserPreference> userPreferenceProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<CountryCodeUseCase> countryCodeUseCaseProvider) {
    return new ClickHandlingViewModel_Factory(userPreferenceProvider, imageLoaderProvider, countryCodeUseCaseProvider);
  }

  /**
   * Lets callers that already hold the three dependencies skip the providers.
   */
  public static ClickHandlingViewModel newInstance(UserPreference userPreference,
      ImageLoader imageLoader, CountryCodeUseCase countryCodeUseCase) {
    return new ClickHandlingViewModel(userPreference, imageLoader, countryCodeUseCase);
  }
}
