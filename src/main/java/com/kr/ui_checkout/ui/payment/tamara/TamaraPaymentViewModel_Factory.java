/*
 * Builds TamaraPaymentViewModel instances for dependency injection from three providers: an image
 * loader, a use case that fetches Tamara payment info, and a use case that updates its status.
 * Callers either get a factory from create and call get, which pulls a value from each provider
 * per call, or call newInstance directly with dependencies they already hold.
 */
package com.kr.ui_checkout.ui.payment.tamara;

import coil.ImageLoader;

import com.kr.checkout_interactors.usecase.GetTamaraPaymentInfoUseCase;
import com.kr.checkout_interactors.usecase.UpdateTamaraPaymentStatusUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TamaraPaymentViewModel_Factory implements Factory<TamaraPaymentViewModel> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<GetTamaraPaymentInfoUseCase> getTamaraPaymentInfoUseCaseProvider;

  private final Provider<UpdateTamaraPaymentStatusUseCase> updateTamaraPaymentStatusUseCaseProvider;

  public TamaraPaymentViewModel_Factory(Provider<ImageLoader> imageLoaderProvider,
      Provider<GetTamaraPaymentInfoUseCase> getTamaraPaymentInfoUseCaseProvider,
      Provider<UpdateTamaraPaymentStatusUseCase> updateTamaraPaymentStatusUseCaseProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.getTamaraPaymentInfoUseCaseProvider = getTamaraPaymentInfoUseCaseProvider;
    this.updateTamaraPaymentStatusUseCaseProvider = updateTamaraPaymentStatusUseCaseProvider;
  }

  @Override
  public TamaraPaymentViewModel get() {
    // Calls each provider once per invocation, so whether separate view models share dependencies
    // depends on how each provider is scoped, not on this factory.
    return newInstance(imageLoaderProvider.get(), getTamaraPaymentInfoUseCaseProvider.get(), updateTamaraPaymentStatusUseCaseProvider.get());
  }

  public static TamaraPaymentViewModel_Factory create(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<GetTamaraPaymentInfoUseCase> getTamaraPaymentInfoUseCaseProvider,
      Provider<UpdateTamaraPaymentStatusUseCase> updateTamaraPaymentStatusUseCaseProvider) {
    return new TamaraPaymentViewModel_Factory(imageLoaderProvider, getTamaraPaymentInfoUseCaseProvider, updateTamaraPaymentStatusUseCaseProvider);
  }

  /**
   * Passes the arguments to the constructor in the same order that get uses, so any change to the
   * constructor's parameters must be made here and in get.
   */
  public static TamaraPaymentViewModel newInstance(ImageLoader imageLoader,
      GetTamaraPaymentInfoUseCase getTamaraPaymentInfoUseCase,
      UpdateTamaraPaymentStatusUseCase updateTamaraPaymentStatusUseCase) {
    return new TamaraPaymentViewModel(imageLoader, getTamaraPaymentInfoUseCase, updateTamaraPaymentStatusUseCase);
  }
}
