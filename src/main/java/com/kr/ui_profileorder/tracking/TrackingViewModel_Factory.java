/*
 * Builds TrackingViewModel instances for Dagger. The constructor and create() only store the two
 * providers, so no dependency is resolved until get() runs. get() reads both providers and passes
 * the values through the static newInstance to the view model constructor.
 */
package com.kr.ui_profileorder.tracking;

import coil.ImageLoader;

import com.kr.orders_interactors.trackingUseCases.TrackingDetailsUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrackingViewModel_Factory implements Factory<TrackingViewModel> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<TrackingDetailsUsecase> trackingUseCaseProvider;

  public TrackingViewModel_Factory(Provider<ImageLoader> imageLoaderProvider,
      Provider<TrackingDetailsUsecase> trackingUseCaseProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.trackingUseCaseProvider = trackingUseCaseProvider;
  }

  @Override
  public TrackingViewModel get() {
    // Both providers are asked again on each call, so each call returns a new view model.
    return newInstance(imageLoaderProvider.get(), trackingUseCaseProvider.get());
  }

  public static TrackingViewModel_Factory create(Provider<ImageLoader> imageLoaderProvider,
      Provider<TrackingDetailsUsecase> trackingUseCaseProvider) {
    return new TrackingViewModel_Factory(imageLoaderProvider, trackingUseCaseProvider);
  }

  public static TrackingViewModel newInstance(ImageLoader imageLoader,
      TrackingDetailsUsecase trackingUseCase) {
    return new TrackingViewModel(imageLoader, trackingUseCase);
  }
}
