/*
 * Builds PaymentModesViewModel objects from five providers: an image loader and four use cases
 * that set, delete, get and share payment modes or a payment link. The container calls create once
 * to store the providers and then calls get for each view model it needs. get reads every provider
 * on each call and passes the values to newInstance, which calls the constructor with them.
 */
package com.kr.ui_checkout.ui.payment.paymentmodes;

import coil.ImageLoader;

import com.kr.checkout_interactors.usecase.DeletePaymentModesUseCase;
import com.kr.checkout_interactors.usecase.GetPaymentModesUseCase;
import com.kr.checkout_interactors.usecase.SetPaymentModesUseCase;
import com.kr.checkout_interactors.usecase.SharePaymentLinkUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentModesViewModel_Factory implements Factory<PaymentModesViewModel> {
  /**
   * Each field holds a provider and not a value, so its dependency is only fetched when get runs.
   */
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<SetPaymentModesUseCase> setPaymentModesUseCaseProvider;

  private final Provider<DeletePaymentModesUseCase> deletePaymentModesUseCaseProvider;

  private final Provider<GetPaymentModesUseCase> getPaymentModesUseCaseProvider;

  private final Provider<SharePaymentLinkUseCase> sharePaymentLinkUseCaseProvider;

  /**
   * The providers are stored in the same order in which get later reads them and the constructor
   * takes them.
   */
  public PaymentModesViewModel_Factory(Provider<ImageLoader> imageLoaderProvider,
      Provider<SetPaymentModesUseCase> setPaymentModesUseCaseProvider,
      Provider<DeletePaymentModesUseCase> deletePaymentModesUseCaseProvider,
      Provider<GetPaymentModesUseCase> getPaymentModesUseCaseProvider,
      Provider<SharePaymentLinkUseCase> sharePaymentLinkUseCaseProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.setPaymentModesUseCaseProvider = setPaymentModesUseCaseProvider;
    this.deletePaymentModesUseCaseProvider = deletePaymentModesUseCaseProvider;
    this.getPaymentModesUseCaseProvider = getPaymentModesUseCaseProvider;
    this.sharePaymentLinkUseCaseProvider = sharePaymentLinkUseCaseProvider;
  }

  @Override
  public PaymentModesViewModel get() {
    // All five providers are read on every call, so a caller that needs one shared
    // PaymentModesViewModel has to keep the first one instead of calling get again. If a
    // provider's get fails, no view model is built.
    return newInstance(imageLoaderProvider.get(), setPaymentModesUseCaseProvider.get(), deletePaymentModesUseCaseProvider.get(), getPaymentModesUseCaseProvider.get(), sharePaymentLinkUseCaseProvider.get());
  }

  public static PaymentModesViewModel_Factory create(Provider<ImageLoader> imageLoaderProvider,
      Provider<SetPaymentModesUseCase> setPaymentModesUseCaseProvider,
      Provider<DeletePaymentModesUseCase> deletePaymentModesUseCaseProvider,
      Provider<GetPaymentModesUseCase> getPaymentModesUseCaseProvider,
      Provider<SharePaymentLinkUseCase> sharePaymentLinkUseCaseProvider) {
    // Only stores the providers and reads none of them, so nothing is built until get is called.
    return new PaymentModesViewModel_Factory(imageLoaderProvider, setPaymentModesUseCaseProvider, deletePaymentModesUseCaseProvider, getPaymentModesUseCaseProvider, sharePaymentLinkUseCaseProvider);
  }

  /**
   * The parameter order is image loader, set, delete, get and share, and it must match the
   * PaymentModesViewModel constructor. Direct callers can use it without any providers.
   */
  public static PaymentModesViewModel newInstance(ImageLoader imageLoader,
      SetPaymentModesUseCase setPaymentModesUseCase,
      DeletePaymentModesUseCase deletePaymentModesUseCase,
      GetPaymentModesUseCase getPaymentModesUseCase,
      SharePaymentLinkUseCase sharePaymentLinkUseCase) {
    return new PaymentModesViewModel(imageLoader, setPaymentModesUseCase, deletePaymentModesUseCase, getPaymentModesUseCase, sharePaymentLinkUseCase);
  }
}
