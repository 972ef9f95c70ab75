/*
 * Builds OrderForSomeoneViewModel instances for dependency injection. It holds one Provider for
 * each constructor dependency, and each get() asks all three for a value and passes them to
 * newInstance, which calls the view model constructor. The factory keeps no instance of its own,
 * so every get() constructs a new view model.
 */
package com.kr.ui_checkout.ui.deliverToAddress.orderForSomeone;

import coil.ImageLoader;

import com.kr.checkout_interactors.usecase.DeleteOrderForSomeoneUseCase;
import com.kr.checkout_interactors.usecase.SetOrderForSomeoneInCartUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderForSomeoneViewModel_Factory implements Factory<OrderForSomeoneViewModel> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<SetOrderForSomeoneInCartUseCase> setOrderForSomeoneInCartUseCaseProvider;

  private final Provider<DeleteOrderForSomeoneUseCase> deleteOrderForSomeoneUseCaseProvider;

  public OrderForSomeoneViewModel_Factory(Provider<ImageLoader> imageLoaderProvider,
      Provider<SetOrderForSomeoneInCartUseCase> setOrderForSomeoneInCartUseCaseProvider,
      Provider<DeleteOrderForSomeoneUseCase> deleteOrderForSomeoneUseCaseProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.setOrderForSomeoneInCartUseCaseProvider = setOrderForSomeoneInCartUseCaseProvider;
    this.deleteOrderForSomeoneUseCaseProvider = deleteOrderForSomeoneUseCaseProvider;
  }

  @Override
  public OrderForSomeoneViewModel get() {
    // Arguments are read in constructor order: image loader, then the set-in-cart use case, then
    // the delete use case. Whether each value is new or shared depends on the scope of the
    // provider that supplies it.
    return newInstance(imageLoaderProvider.get(), setOrderForSomeoneInCartUseCaseProvider.get(), deleteOrderForSomeoneUseCaseProvider.get());
  }

  public static OrderForSomeoneViewModel_Factory create(Provider<ImageLoader> imageLoaderProvider,
      Provider<SetOrderForSomeoneInCartUseCase> setOrderForSomeoneInCartUseCaseProvider,
      Provider<DeleteOrderForSomeoneUseCase> deleteOrderForSomeoneUseCaseProvider) {
    return new OrderForSomeoneViewModel_Factory(imageLoaderProvider, setOrderForSomeoneInCartUseCaseProvider, deleteOrderForSomeoneUseCaseProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved, without touching any
   * provider; get() goes through here, so the constructor call lives in one place.
   */
  public static OrderForSomeoneViewModel newInstance(ImageLoader imageLoader,
      SetOrderForSomeoneInCartUseCase setOrderForSomeoneInCartUseCase,
      DeleteOrderForSomeoneUseCase deleteOrderForSomeoneUseCase) {
    return new OrderForSomeoneViewModel(imageLoader, setOrderForSomeoneInCartUseCase, deleteOrderForSomeoneUseCase);
  }
}
