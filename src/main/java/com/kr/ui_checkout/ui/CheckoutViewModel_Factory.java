/*
 * Builds CheckoutViewModel instances for Dagger from seven providers: user preferences, an image
 * loader, and use cases for completing a transaction, placing orders as a signed-in user or a
 * guest, deleting a guest address and removing a selected payment. The constructor captures the
 * providers once. Each get() then resolves all seven and passes the results to newInstance, which
 * calls the view model constructor. create wraps the constructor as a static entry point, while
 * newInstance lets code build the view model directly from instances it already has.
 */
package com.kr.ui_checkout.ui;

import coil.ImageLoader;

import com.kr.checkout_interactors.usecase.CompleteTransactionUseCase;
import com.kr.checkout_interactors.usecase.DeleteAddressGuestUseCase;
import com.kr.checkout_interactors.usecase.PlaceOrderGuestUseCase;
import com.kr.checkout_interactors.usecase.PlaceOrderUseCase;
import com.kr.checkout_interactors.usecase.RemoveSelectedPaymentUseCase;
import com.kr.prefrencedatastore.UserPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckoutViewModel_Factory implements Factory<CheckoutViewModel> {
  private final Provider<UserPreference> userPreferenceProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<CompleteTransactionUseCase> completeTransactionUseCaseProvider;

  private final Provider<PlaceOrderUseCase> placeOrderUseCaseProvider;

  private final Provider<PlaceOrderGuestUseCase> placeOrderGuestUseCaseProvider;

  private final Provider<DeleteAddressGuestUseCase> deleteAddressGuestUseCaseProvider;

  private final Provider<RemoveSelectedPaymentUseCase> removeSelectedPaymentUseCaseProvider;

  /**
   * Stores the providers without calling them, so no dependency is built until get() runs.
   */
  public CheckoutViewModel_Factory(Provider<UserPreference> userPreferenceProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<CompleteTransactionUseCase> completeTransactionUseCaseProvider,
      Provider<PlaceOrderUseCase> placeOrderUseCaseProvider,
      Provider<PlaceOrderGuestUseCase> placeOrderGuestUseCaseProvider,
      Provider<DeleteAddressGuestUseCase> deleteAddressGuestUseCaseProvider,
      Provider<RemoveSelectedPaymentUseCase> removeSelectedPaymentUseCaseProvider) {
    this.userPreferenceProvider = userPreferenceProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.completeTransactionUseCaseProvider = completeTransactionUseCaseProvider;
    this.placeOrderUseCaseProvider = placeOrderUseCaseProvider;
    this.placeOrderGuestUseCaseProvider = placeOrderGuestUseCaseProvider;
    this.deleteAddressGuestUseCaseProvider = deleteAddressGuestUseCaseProvider;
    this.removeSelectedPaymentUseCaseProvider = removeSelectedPaymentUseCaseProvider;
  }

  @Override
  public CheckoutViewModel get() {
    // Resolves the providers left to right, in the same order as newInstance's parameters. Each
    // call asks every provider afresh, so whether two view models share these dependencies depends
    // on the providers' scoping.
    return newInstance(userPreferenceProvider.get(), imageLoaderProvider.get(), completeTransactionUseCaseProvider.get(), placeOrderUseCaseProvider.get(), placeOrderGuestUseCaseProvider.get(), deleteAddressGuestUseCaseProvider.get(), removeSelectedPaymentUseCaseProvider.get());
  }

  public static CheckoutViewModel_Factory create(
      Provider<UserPreference> userPreferenceProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<CompleteTransactionUseCase> completeTransactionUseCaseProvider,
      Provider<PlaceOrderUseCase> placeOrderUseCaseProvider,
      Provider<PlaceOrderGuestUseCase> placeOrderGuestUseCaseProvider,
      Provider<DeleteAddressGuestUseCase> deleteAddressGuestUseCaseProvider,
      Provider<RemoveSelectedPaymentUseCase> removeSelectedPaymentUseCaseProvider) {
    return new CheckoutViewModel_Factory(userPreferenceProvider, imageLoaderProvider, completeTransactionUseCaseProvider, placeOrderUseCaseProvider, placeOrderGuestUseCaseProvider, deleteAddressGuestUseCaseProvider, removeSelectedPaymentUseCaseProvider);
  }

  /**
   * Every parameter passes straight through, in the same order, to the CheckoutViewModel
   * constructor. Adding or reordering a constructor argument therefore means changing this method,
   * the factory constructor, create and get() together.
   */
  public static CheckoutViewModel newInstance(UserPreference userPreference,
      ImageLoader imageLoader, CompleteTransactionUseCase completeTransactionUseCase,
      PlaceOrderUseCase placeOrderUseCase, PlaceOrderGuestUseCase placeOrderGuestUseCase,
      DeleteAddressGuestUseCase deleteAddressGuestUseCase,
      RemoveSelectedPaymentUseCase removeSelectedPaymentUseCase) {
    return new CheckoutViewModel(userPreference, imageLoader, completeTransactionUseCase, placeOrderUseCase, placeOrderGuestUseCase, deleteAddressGuestUseCase, removeSelectedPaymentUseCase);
  }
}
