/*
 * Builds DigitalBalanceViewModel objects from an image loader provider and a provider of the use
 * case for digital payment types. The container calls create once to keep both providers and then
 * calls get for each view model it needs, and get passes its work to newInstance.
 */
package com.kr.ui_checkout.ui.payment.digitalbalance;

import coil.ImageLoader;

import com.kr.checkout_interactors.usecase.DigitalPaymentTypesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DigitalBalanceViewModel_Factory implements Factory<DigitalBalanceViewModel> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<DigitalPaymentTypesUseCase> digitalPaymentTypesUseCaseProvider;

  public DigitalBalanceViewModel_Factory(Provider<ImageLoader> imageLoaderProvider,
      Provider<DigitalPaymentTypesUseCase> digitalPaymentTypesUseCaseProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.digitalPaymentTypesUseCaseProvider = digitalPaymentTypesUseCaseProvider;
  }

  @Override
  public DigitalBalanceViewModel get() {
    // Both providers are read again on every call, and each call returns a new view model.
    return newInstance(imageLoaderProvider.get(), digitalPaymentTypesUseCaseProvider.get());
  }

  public static DigitalBalanceViewModel_Factory create(Provider<ImageLoader> imageLoaderProvider,
      Provider<DigitalPaymentTypesUseCase> digitalPaymentTypesUseCaseProvider) {
    // create only stores the providers and does not read them.
    return new DigitalBalanceViewModel_Factory(imageLoaderProvider, digitalPaymentTypesUseCaseProvider);
  }

  /**
   * The arguments go straight to the constructor in the same order: image loader first, then the
   * use case.
   */
  public static DigitalBalanceViewModel newInstance(ImageLoader imageLoader,
      DigitalPaymentTypesUseCase digitalPaymentTypesUseCase) {
    return new DigitalBalanceViewModel(imageLoader, digitalPaymentTypesUseCase);
  }
}
