/*
 * Builds GiftWrapViewModel instances for dependency injection from two providers: an image loader
 * and the use case that sets gift wrap on the cart. Each get() resolves both and passes them
 * through newInstance to the constructor, so callers get a new view model per call.
 */
package com.kr.ui_checkout.ui.giftwrap;

import coil.ImageLoader;

import com.kr.checkout_interactors.usecase.SetGiftWrapToCartUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GiftWrapViewModel_Factory implements Factory<GiftWrapViewModel> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<SetGiftWrapToCartUseCase> setGiftWrapToCartUseCaseProvider;

  public GiftWrapViewModel_Factory(Provider<ImageLoader> imageLoaderProvider,
      Provider<SetGiftWrapToCartUseCase> setGiftWrapToCartUseCaseProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.setGiftWrapToCartUseCaseProvider = setGiftWrapToCartUseCaseProvider;
  }

  @Override
  public GiftWrapViewModel get() {
    // The image loader is resolved first, then the gift wrap use case, matching the constructor's
    // parameter order.
    return newInstance(imageLoaderProvider.get(), setGiftWrapToCartUseCaseProvider.get());
  }

  public static GiftWrapViewModel_Factory create(Provider<ImageLoader> imageLoaderProvider,
      Provider<SetGiftWrapToCartUseCase> setGiftWrapToCartUseCaseProvider) {
    return new GiftWrapViewModel_Factory(imageLoaderProvider, setGiftWrapToCartUseCaseProvider);
  }

  /**
   * Static path to the constructor for dependencies already in hand; get() uses it too, so the
   * argument order is defined only here.
   */
  public static GiftWrapViewModel newInstance(ImageLoader imageLoader,
      SetGiftWrapToCartUseCase setGiftWrapToCartUseCase) {
    return new GiftWrapViewModel(imageLoader, setGiftWrapToCartUseCase);
  }
}
