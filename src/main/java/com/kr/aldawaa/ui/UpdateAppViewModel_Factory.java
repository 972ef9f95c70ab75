/*
 * Builds UpdateAppViewModel objects for Dagger from an ImageLoader and an UpdateAppUseCase. Each
 * get call draws one value from each provider and passes them, in that order, to the constructor
 * through newInstance.
 */
package com.kr.aldawaa.ui;

import coil.ImageLoader;

import com.kr.core_interactors.usecase.UpdateAppUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateAppViewModel_Factory implements Factory<UpdateAppViewModel> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<UpdateAppUseCase> updateAppUseCaseProvider;

  public UpdateAppViewModel_Factory(Provider<ImageLoader> imageLoaderProvider,
      Provider<UpdateAppUseCase> updateAppUseCaseProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.updateAppUseCaseProvider = updateAppUseCaseProvider;
  }

  /**
   * Nothing is cached, so two calls to get yield two view models and four provider lookups in
   * total.
   */
  @Override
  public UpdateAppViewModel get() {
    return newInstance(imageLoaderProvider.get(), updateAppUseCaseProvider.get());
  }

  public static UpdateAppViewModel_Factory create(Provider<ImageLoader> imageLoaderProvider,
      Provider<UpdateAppUseCase> updateAppUseCaseProvider) {
    return new UpdateAppViewModel_Factory(imageLoaderProvider, updateAppUseCaseProvider);
  }

  /**
   * This static path serves callers that already hold both dependencies.
   */
  public static UpdateAppViewModel newInstance(ImageLoader imageLoader,
      UpdateAppUseCase updateAppUseCase) {
    return new UpdateAppViewModel(imageLoader, updateAppUseCase);
  }
}
