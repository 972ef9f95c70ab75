/*
 * Builds MissingProductViewModel objects for Dagger. The constructor stores three providers. Each
 * get call asks every provider for a value and passes the three results to newInstance, which
 * calls the view model constructor. Use create to get a new factory from providers, or call
 * newInstance directly when the dependencies are already in hand.
 */
package com.kr.ui_checkout.ui.missingProduct;

import coil.ImageLoader;

import com.kr.checkout_interactors.usecase.GetMissingProductUseCase;
import com.kr.checkout_interactors.usecase.ReplaceMissingProductUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MissingProductViewModel_Factory implements Factory<MissingProductViewModel> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<GetMissingProductUseCase> getMissingProductUseCaseProvider;

  private final Provider<ReplaceMissingProductUseCase> replaceMissingProductUseCaseProvider;

  public MissingProductViewModel_Factory(Provider<ImageLoader> imageLoaderProvider,
      Provider<GetMissingProductUseCase> getMissingProductUseCaseProvider,
      Provider<ReplaceMissingProductUseCase> replaceMissingProductUseCaseProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.getMissingProductUseCaseProvider = getMissingProductUseCaseProvider;
    this.replaceMissingProductUseCaseProvider = replaceMissingProductUseCaseProvider;
  }

  @Override
  public MissingProductViewModel get() {
    // No dependency is obtained until get runs, and the providers are queried again on every call.
    // Whether the same image loader or use case comes back each time depends on how each provider
    // is bound. The order of the arguments must match the MissingProductViewModel constructor.
    return newInstance(imageLoaderProvider.get(), getMissingProductUseCaseProvider.get(), replaceMissingProductUseCaseProvider.get());
  }

  public static MissingProductViewModel_Factory create(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<GetMissingProductUseCase> getMissingProductUseCaseProvider,
      Provider<ReplaceMissingProductUseCase> replaceMissingProductUseCaseProvider) {
    return new MissingProductViewModel_Factory(imageLoaderProvider, getMissingProductUseCaseProvider, replaceMissingProductUseCaseProvider);
  }

  /**
   * Skips the providers entirely, so the caller supplies all three dependencies.
   */
  public static MissingProductViewModel newInstance(ImageLoader imageLoader,
      GetMissingProductUseCase getMissingProductUseCase,
      ReplaceMissingProductUseCase replaceMissingProductUseCase) {
    return new MissingProductViewModel(imageLoader, getMissingProductUseCase, replaceMissingProductUseCase);
  }
}
