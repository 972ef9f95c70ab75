/*
 * Builds UploadImageViewModel instances for Dagger from an ImageLoader provider and a
 * MediaUploadeUseCase provider. get() resolves both and hands them to newInstance, which calls the
 * constructor. create and the constructor only store the providers for later calls.
 */
package com.kr.components.camera.componant.uploadimage;

import coil.ImageLoader;

import com.kr.core_interactors.usecase.uploadImages.MediaUploadeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadImageViewModel_Factory implements Factory<UploadImageViewModel> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<MediaUploadeUseCase> mediaUploadeUseCaseProvider;

  public UploadImageViewModel_Factory(Provider<ImageLoader> imageLoaderProvider,
      Provider<MediaUploadeUseCase> mediaUploadeUseCaseProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.mediaUploadeUseCaseProvider = mediaUploadeUseCaseProvider;
  }

  @Override
  public UploadImageViewModel get() {
    // The ImageLoader provider is queried before the use case provider, matching the constructor's
    // parameter order. Every call builds a new view model.
    return newInstance(imageLoaderProvider.get(), mediaUploadeUseCaseProvider.get());
  }

  public static UploadImageViewModel_Factory create(Provider<ImageLoader> imageLoaderProvider,
      Provider<MediaUploadeUseCase> mediaUploadeUseCaseProvider) {
    return new UploadImageViewModel_Factory(imageLoaderProvider, mediaUploadeUseCaseProvider);
  }

  public static UploadImageViewModel newInstance(ImageLoader imageLoader,
      MediaUploadeUseCase mediaUploadeUseCase) {
    return new UploadImageViewModel(imageLoader, mediaUploadeUseCase);
  }
}
