/*
 * Builds HealthViewModel from an image loader provider and a provider of the use case that saves a
 * health request. create wraps the providers. get resolves both on each call, and newInstance
 * passes them to the constructor.
 */
package com.kr.ui_prescription.health;

import coil.ImageLoader;

import com.kr.prescription_interactors.SaveRequestHealthUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HealthViewModel_Factory implements Factory<HealthViewModel> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<SaveRequestHealthUseCase> saveRequestHealthUseCaseProvider;

  public HealthViewModel_Factory(Provider<ImageLoader> imageLoaderProvider,
      Provider<SaveRequestHealthUseCase> saveRequestHealthUseCaseProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.saveRequestHealthUseCaseProvider = saveRequestHealthUseCaseProvider;
  }

  @Override
  public HealthViewModel get() {
    // Each get call resolves fresh values from both providers and builds a new view model. The
    // image loader is asked first.
    return newInstance(imageLoaderProvider.get(), saveRequestHealthUseCaseProvider.get());
  }

  public static HealthViewModel_Factory create(Provider<ImageLoader> imageLoaderProvider,
      Provider<SaveRequestHealthUseCase> saveRequestHealthUseCaseProvider) {
    return new HealthViewModel_Factory(imageLoaderProvider, saveRequestHealthUseCaseProvider);
  }

  public static HealthViewModel newInstance(ImageLoader imageLoader,
      SaveRequestHealthUseCase saveRequestHealthUseCase) {
    // Static entry point for building the view model from already-resolved dependencies. Its
    // arguments follow the constructor's order.
    return new HealthViewModel(imageLoader, saveRequestHealthUseCase);
  }
}
