/*
 * Builds WasfatyViewModel instances. The image loader and save-request use case providers are
 * stored once, and each get() resolves both, image loader first, then passes them to newInstance,
 * which calls the constructor.
 */
package com.kr.ui_prescription.wasfaty;

import coil.ImageLoader;

import com.kr.prescription_interactors.SaveRequestWasfatyUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WasfatyViewModel_Factory implements Factory<WasfatyViewModel> {
  /**
   * Providers, not values, are stored, so nothing is resolved until get() runs.
   */
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<SaveRequestWasfatyUseCase> saveRequestWasfatyUseCaseProvider;

  public WasfatyViewModel_Factory(Provider<ImageLoader> imageLoaderProvider,
      Provider<SaveRequestWasfatyUseCase> saveRequestWasfatyUseCaseProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.saveRequestWasfatyUseCaseProvider = saveRequestWasfatyUseCaseProvider;
  }

  @Override
  public WasfatyViewModel get() {
    return newInstance(imageLoaderProvider.get(), saveRequestWasfatyUseCaseProvider.get());
  }

  public static WasfatyViewModel_Factory create(Provider<ImageLoader> imageLoaderProvider,
      Provider<SaveRequestWasfatyUseCase> saveRequestWasfatyUseCaseProvider) {
    return new WasfatyViewModel_Factory(imageLoaderProvider, saveRequestWasfatyUseCaseProvider);
  }

  /**
   * Builds the view model from already resolved values, bypassing the providers.
   */
  public static WasfatyViewModel newInstance(ImageLoader imageLoader,
      SaveRequestWasfatyUseCase saveRequestWasfatyUseCase) {
    return new WasfatyViewModel(imageLoader, saveRequestWasfatyUseCase);
  }
}
