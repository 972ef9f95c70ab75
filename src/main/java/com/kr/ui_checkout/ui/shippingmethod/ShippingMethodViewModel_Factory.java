/*
 * Builds ShippingMethodViewModel objects from providers for an image loader and two use cases.
 * create() only wraps the providers; get() resolves them and passes the values to newInstance(),
 * which calls the constructor.
 */
package com.kr.ui_checkout.ui.shippingmethod;

import coil.ImageLoader;

import com.kr.checkout_interactors.usecase.GetShippingMethodsUseCase;
import com.kr.checkout_interactors.usecase.SetShippingMethodUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShippingMethodViewModel_Factory implements Factory<ShippingMethodViewModel> {
  /**
   * Stored unresolved, like the other two providers; nothing is requested until get().
   */
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<GetShippingMethodsUseCase> getShippingMethodsUseCaseProvider;

  private final Provider<SetShippingMethodUseCase> setShippingMethodsUseCaseProvider;

  public ShippingMethodViewModel_Factory(Provider<ImageLoader> imageLoaderProvider,
      Provider<GetShippingMethodsUseCase> getShippingMethodsUseCaseProvider,
      Provider<SetShippingMethodUseCase> setShippingMethodsUseCaseProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.getShippingMethodsUseCaseProvider = getShippingMethodsUseCaseProvider;
    this.setShippingMethodsUseCaseProvider = setShippingMethodsUseCaseProvider;
  }

  /**
   * Resolves all three providers on every call, in constructor order, and returns a fresh view
   * model each time. Swapping the two use-case providers would not compile, because their types
   * differ.
   */
  @Override
  public ShippingMethodViewModel get() {
    return newInstance(imageLoaderProvider.get(), getShippingMethodsUseCaseProvider.get(), setShippingMethodsUseCaseProvider.get());
  }

  /**
   * Equivalent to the constructor; it performs no resolution.
   */
  public static ShippingMethodViewModel_Factory create(Provider<ImageLoader> imageLoaderProvider,
      Provider<GetShippingMethodsUseCase> getShippingMethodsUseCaseProvider,
      Provider<SetShippingMethodUseCase> setShippingMethodsUseCaseProvider) {
    return new ShippingMethodViewModel_Factory(imageLoaderProvider, getShippingMethodsUseCaseProvider, setShippingMethodsUseCaseProvider);
  }

  /**
   * For callers that already hold the three dependencies.
   */
  public static ShippingMethodViewModel newInstance(ImageLoader imageLoader,
      GetShippingMethodsUseCase getShippingMethodsUseCase,
      SetShippingMethodUseCase setShippingMethodsUseCase) {
    return new ShippingMethodViewModel(imageLoader, getShippingMethodsUseCase, setShippingMethodsUseCase);
  }
}
