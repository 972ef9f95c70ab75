/*
 * Builds CheckoutIdViewModel objects from three providers: an image loader, the use case that gets
 * a checkout id, and the user preference store. The container calls create once with the providers
 * and then calls get for each view model, and get reads all three providers and hands the values
 * to newInstance.
 */
package com.kr.ui_checkout.ui.payment.hyperpay;

import coil.ImageLoader;

import com.kr.checkout_interactors.usecase.GetCheckoutIdUseCase;
import com.kr.prefrencedatastore.UserPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckoutIdViewModel_Factory implements Factory<CheckoutIdViewModel> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<GetCheckoutIdUseCase> getCheckoutIdUseCaseProvider;

  private final Provider<UserPreference> userPreferenceProvider;

  public CheckoutIdViewModel_Factory(Provider<ImageLoader> imageLoaderProvider,
      Provider<GetCheckoutIdUseCase> getCheckoutIdUseCaseProvider,
      Provider<UserPreference> userPreferenceProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.getCheckoutIdUseCaseProvider = getCheckoutIdUseCaseProvider;
    this.userPreferenceProvider = userPreferenceProvider;
  }

  @Override
  public CheckoutIdViewModel get() {
    // The providers are read in constructor order on each call, so two calls give two separate
    // view models.
    return newInstance(imageLoaderProvider.get(), getCheckoutIdUseCaseProvider.get(), userPreferenceProvider.get());
  }

  public static CheckoutIdViewModel_Factory create(Provider<ImageLoader> imageLoaderProvider,
      Provider<GetCheckoutIdUseCase> getCheckoutIdUseCaseProvider,
      Provider<UserPreference> userPreferenceProvider) {
    // create only keeps the three providers, and none of them is read until get runs.
    return new CheckoutIdViewModel_Factory(imageLoaderProvider, getCheckoutIdUseCaseProvider, userPreferenceProvider);
  }

  /**
   * This is the one place that calls the constructor. Its parameter order, with the image loader
   * first, then the use case, then the user preference, must match the CheckoutIdViewModel
   * constructor.
   */
  public static CheckoutIdViewModel newInstance(ImageLoader imageLoader,
      GetCheckoutIdUseCase getCheckoutIdUseCase, UserPreference userPreference) {
    return new CheckoutIdViewModel(imageLoader, getCheckoutIdUseCase, userPreference);
  }
}
