/*
 * Builds EasyOrderViewModel from two providers: an image loader and the use case that saves an
 * easy-order request. create wraps the providers. get resolves both on each call, and newInstance
 * forwards them to the constructor.
 */
package com.kr.ui_prescription.easyorder;

import coil.ImageLoader;

import com.kr.prescription_interactors.SaveRequestEasyOrderUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EasyOrderViewModel_Factory implements Factory<EasyOrderViewModel> {
  /**
   * The provider fields are final and are set once by the constructor, so a factory's dependency
   * sources never change after construction.
   */
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<SaveRequestEasyOrderUseCase> saveRequestEasyOrderUseCaseProvider;

  public EasyOrderViewModel_Factory(Provider<ImageLoader> imageLoaderProvider,
      Provider<SaveRequestEasyOrderUseCase> saveRequestEasyOrderUseCaseProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.saveRequestEasyOrderUseCaseProvider = saveRequestEasyOrderUseCaseProvider;
  }

  @Override
  public EasyOrderViewModel get() {
    // The image loader is resolved before the use case. A failure in the first provider means the
    // second is never asked.
    return newInstance(imageLoaderProvider.get(), saveRequestEasyOrderUseCaseProvider.get());
  }

  public static EasyOrderViewModel_Factory create(Provider<ImageLoader> imageLoaderProvider,
      Provider<SaveRequestEasyOrderUseCase> saveRequestEasyOrderUseCaseProvider) {
    return new EasyOrderViewModel_Factory(imageLoaderProvider, saveRequestEasyOrderUseCaseProvider);
  }

  /**
   * Lets callers that already hold both dependencies skip the providers. The parameter order
   * mirrors the constructor's.
   */
  public static EasyOrderViewModel newInstance(ImageLoader imageLoader,
      SaveRequestEasyOrderUseCase saveRequestEasyOrderUseCase) {
    return new EasyOrderViewModel(imageLoader, saveRequestEasyOrderUseCase);
  }
}
