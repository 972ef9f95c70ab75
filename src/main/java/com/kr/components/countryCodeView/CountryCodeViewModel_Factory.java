/*
 * Builds CountryCodeViewModel instances by drawing a user preference store, an image loader and a
 * country code use case from three providers and handing them to the constructor. create binds a
 * factory to its providers, and every get call yields a fresh view model.
 */
package com.kr.components.countryCodeView;

import coil.ImageLoader;

import com.kr.core_interactors.usecase.CountryCodeUseCase;
import com.kr.prefrencedatastore.UserPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountryCodeViewModel_Factory implements Factory<CountryCodeViewModel> {
  private final Provider<UserPreference> userPreferenceProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<CountryCodeUseCase> countryCodeUseCaseProvider;

  public CountryCodeViewModel_Factory(Provider<UserPreference> userPreferenceProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<CountryCodeUseCase> countryCodeUseCaseProvider) {
    this.userPreferenceProvider = userPreferenceProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.countryCodeUseCaseProvider = countryCodeUseCaseProvider;
  }

  @Override
  public CountryCodeViewModel get() {
    // Argument order matches the constructor: preference, then image loader, then use case. Since
    // the three types differ, swapping any two of them would not compile.
    return newInstance(userPreferenceProvider.get(), imageLoaderProvider.get(), countryCodeUseCaseProvider.get());
  }

  public static CountryCodeViewModel_Factory create(
      Provider<UserPreference> userPreferenceProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<CountryCodeUseCase> countryCodeUseCaseProvider) {
    return new CountryCodeViewModel_Factory(userPreferenceProvider, imageLoaderProvider, countryCodeUseCaseProvider);
  }

  /**
   * Static path for building a view model directly from ready dependencies, without going through
   * providers.
   */
  public static CountryCodeViewModel newInstance(UserPreference userPreference,
      ImageLoader imageLoader, CountryCodeUseCase countryCodeUseCase) {
    return new CountryCodeViewModel(userPreference, imageLoader, countryCodeUseCase);
  }
}
