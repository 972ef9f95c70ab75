/*
 * Builds BrandsViewModel instances for Dagger. The three providers are stored at construction, and
 * each get() takes one value from each provider and passes them to newInstance.
 */
package com.kr.ui_component.brands;

import coil.ImageLoader;

import com.kr.component_interactors.usecase.AllBrandsUseCase;
import com.kr.prefrencedatastore.UserPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrandsViewModel_Factory implements Factory<BrandsViewModel> {
  private final Provider<UserPreference> userPreferenceProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AllBrandsUseCase> brandsUseCaseProvider;

  public BrandsViewModel_Factory(Provider<UserPreference> userPreferenceProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AllBrandsUseCase> brandsUseCaseProvider) {
    this.userPreferenceProvider = userPreferenceProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.brandsUseCaseProvider = brandsUseCaseProvider;
  }

  @Override
  public BrandsViewModel get() {
    // The providers are queried in constructor-parameter order: user preference, image loader, use
    // case. Each call builds a new view model, and it shares dependencies only if the providers
    // return shared objects.
    return newInstance(userPreferenceProvider.get(), imageLoaderProvider.get(), brandsUseCaseProvider.get());
  }

  public static BrandsViewModel_Factory create(
      Provider<UserPreference> userPreferenceProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AllBrandsUseCase> brandsUseCaseProvider) {
    return new BrandsViewModel_Factory(userPreferenceProvider, imageLoaderProvider, brandsUseCaseProvider);
  }

  /**
   * Static, so callers that already hold resolved dependencies can build the view model without a
   * factory instance.
   */
  public static BrandsViewModel newInstance(UserPreference userPreference, ImageLoader imageLoader,
      AllBrandsUseCase brandsUseCase) {
    return new BrandsViewModel(userPreference, imageLoader, brandsUseCase);
  }
}
