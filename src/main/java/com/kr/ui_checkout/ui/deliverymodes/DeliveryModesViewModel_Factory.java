/*
 * Builds DeliveryModesViewModel instances for dependency injection. The constructor or create
 * stores three providers, and each get() resolves the image loader, the get-modes use case and the
 * set-modes use case in that order. It then hands them to newInstance, so each call yields a
 * separate view model.
 */
package com.kr.ui_checkout.ui.deliverymodes;

import coil.ImageLoader;

import com.kr.checkout_interactors.usecase.GetDeliveryModesUseCase;
import com.kr.checkout_interactors.usecase.SetDeliveryModesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryModesViewModel_Factory implements Factory<DeliveryModesViewModel> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<GetDeliveryModesUseCase> getDeliveryModesUseCaseProvider;

  private final Provider<SetDeliveryModesUseCase> setDeliveryModesUseCaseProvider;

  public DeliveryModesViewModel_Factory(Provider<ImageLoader> imageLoaderProvider,
      Provider<GetDeliveryModesUseCase> getDeliveryModesUseCaseProvider,
      Provider<SetDeliveryModesUseCase> setDeliveryModesUseCaseProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.getDeliveryModesUseCaseProvider = getDeliveryModesUseCaseProvider;
    this.setDeliveryModesUseCaseProvider = setDeliveryModesUseCaseProvider;
  }

  @Override
  public DeliveryModesViewModel get() {
    // Nothing is cached between calls, so two get() calls give two view models. The use case
    // objects inside them may still be shared if their providers are scoped.
    return newInstance(imageLoaderProvider.get(), getDeliveryModesUseCaseProvider.get(), setDeliveryModesUseCaseProvider.get());
  }

  public static DeliveryModesViewModel_Factory create(Provider<ImageLoader> imageLoaderProvider,
      Provider<GetDeliveryModesUseCase> getDeliveryModesUseCaseProvider,
      Provider<SetDeliveryModesUseCase> setDeliveryModesUseCaseProvider) {
    return new DeliveryModesViewModel_Factory(imageLoaderProvider, getDeliveryModesUseCaseProvider, setDeliveryModesUseCaseProvider);
  }

  /**
   * Lets callers that already hold the three dependencies construct the view model directly, with
   * no providers involved.
   */
  public static DeliveryModesViewModel newInstance(ImageLoader imageLoader,
      GetDeliveryModesUseCase getDeliveryModesUseCase,
      SetDeliveryModesUseCase setDeliveryModesUseCase) {
    return new DeliveryModesViewModel(imageLoader, getDeliveryModesUseCase, setDeliveryModesUseCase);
  }
}
