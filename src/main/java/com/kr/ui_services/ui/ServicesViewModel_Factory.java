/*
 * Builds ServicesViewModel objects for Dagger from providers of an image loader, a user preference
 * store and a visibility-keys use case. The providers are stored unresolved. Each get call
 * resolves them in the order they are declared and hands them to newInstance, which calls the
 * constructor.
 */
package com.kr.ui_services.ui;

import coil.ImageLoader;

import com.kr.prefrencedatastore.UserPreference;
import com.kr.services_interactors.CuraVisibilityKeysUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServicesViewModel_Factory implements Factory<ServicesViewModel> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<UserPreference> userPreferenceProvider;

  private final Provider<CuraVisibilityKeysUseCase> visibilityKeysUseCaseProvider;

  public ServicesViewModel_Factory(Provider<ImageLoader> imageLoaderProvider,
      Provider<UserPreference> userPreferenceProvider,
      Provider<CuraVisibilityKeysUseCase> visibilityKeysUseCaseProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.userPreferenceProvider = userPreferenceProvider;
    this.visibilityKeysUseCaseProvider = visibilityKeysUseCaseProvider;
  }

  @Override
  public ServicesViewModel get() {
    // Each call resolves every provider again and constructs a new view model. Whether the image
    // loader and preferences are shared between view models depends on how those providers are
    // bound.
    return newInstance(imageLoaderProvider.get(), userPreferenceProvider.get(), visibilityKeysUseCaseProvider.get());
  }

  public static ServicesViewModel_Factory create(Provider<ImageLoader> imageLoaderProvider,
      Provider<UserPreference> userPreferenceProvider,
      Provider<CuraVisibilityKeysUseCase> visibilityKeysUseCaseProvider) {
    return new ServicesViewModel_Factory(imageLoaderProvider, userPreferenceProvider, visibilityKeysUseCaseProvider);
  }

  /**
   * Builds the view model directly from dependencies that are already resolved. Arguments are
   * matched to the ServicesViewModel constructor by position.
   */
  public static ServicesViewModel newInstance(ImageLoader imageLoader,
      UserPreference userPreference, CuraVisibilityKeysUseCase visibilityKeysUseCase) {
    return new ServicesViewModel(imageLoader, userPreference, visibilityKeysUseCase);
  }
}
