/*
 * Builds WasfatyValidatorViewModel instances. The two providers are stored once, and every get()
 * resolves the image loader and then the validator use case and hands them to newInstance, which
 * calls the view model's constructor.
 */
package com.kr.ui_prescription.wasfaty.validator;

import coil.ImageLoader;

import com.kr.prescription_interactors.WasfatyValidatorUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WasfatyValidatorViewModel_Factory implements Factory<WasfatyValidatorViewModel> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<WasfatyValidatorUseCase> wasfatyValidatorUseCaseProvider;

  public WasfatyValidatorViewModel_Factory(Provider<ImageLoader> imageLoaderProvider,
      Provider<WasfatyValidatorUseCase> wasfatyValidatorUseCaseProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.wasfatyValidatorUseCaseProvider = wasfatyValidatorUseCaseProvider;
  }

  /**
   * A new view model is built on each call; whether the image loader or use case is shared between
   * calls depends on how their providers are bound.
   */
  @Override
  public WasfatyValidatorViewModel get() {
    return newInstance(imageLoaderProvider.get(), wasfatyValidatorUseCaseProvider.get());
  }

  public static WasfatyValidatorViewModel_Factory create(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<WasfatyValidatorUseCase> wasfatyValidatorUseCaseProvider) {
    return new WasfatyValidatorViewModel_Factory(imageLoaderProvider, wasfatyValidatorUseCaseProvider);
  }

  public static WasfatyValidatorViewModel newInstance(ImageLoader imageLoader,
      WasfatyValidatorUseCase wasfatyValidatorUseCase) {
    return new WasfatyValidatorViewModel(imageLoader, wasfatyValidatorUseCase);
  }
}
