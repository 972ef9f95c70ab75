/*
 * Builds SavedCardsViewModel objects for Dagger from four providers: an image loader, a
 * saved-cards profile use case, and use cases that get and delete wallet cards. The constructor
 * and create only store the providers and resolve nothing. Each get call resolves all four and
 * passes them to newInstance, which calls the view model constructor.
 */
package com.kr.ui_savedcard.savedcards;

import coil.ImageLoader;

import com.kr.checkout_interactors.usecase.SavedPaymentCardsProfileUseCase;
import com.kr.checkout_interactors.usecase.savedcardswallet.DeleteSavedPaymentCardsWalletUseCase;
import com.kr.checkout_interactors.usecase.savedcardswallet.GetSavedPaymentCardsWalletUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SavedCardsViewModel_Factory implements Factory<SavedCardsViewModel> {
  /**
   * Providers are kept instead of instances, so dependencies are looked up on each get call.
   * Whether that yields new or shared objects depends on how each provider is bound.
   */
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<SavedPaymentCardsProfileUseCase> savedPaymentCardsProfileUseCaseProvider;

  private final Provider<GetSavedPaymentCardsWalletUseCase> getSavedPaymentCardsWalletUseCaseProvider;

  private final Provider<DeleteSavedPaymentCardsWalletUseCase> deleteSavedPaymentCardsWalletUseCaseProvider;

  public SavedCardsViewModel_Factory(Provider<ImageLoader> imageLoaderProvider,
      Provider<SavedPaymentCardsProfileUseCase> savedPaymentCardsProfileUseCaseProvider,
      Provider<GetSavedPaymentCardsWalletUseCase> getSavedPaymentCardsWalletUseCaseProvider,
      Provider<DeleteSavedPaymentCardsWalletUseCase> deleteSavedPaymentCardsWalletUseCaseProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.savedPaymentCardsProfileUseCaseProvider = savedPaymentCardsProfileUseCaseProvider;
    this.getSavedPaymentCardsWalletUseCaseProvider = getSavedPaymentCardsWalletUseCaseProvider;
    this.deleteSavedPaymentCardsWalletUseCaseProvider = deleteSavedPaymentCardsWalletUseCaseProvider;
  }

  @Override
  public SavedCardsViewModel get() {
    // Java evaluates arguments left to right, so the image loader is requested first and the
    // delete use case last. If any provider throws, no view model is built.
    return newInstance(imageLoaderProvider.get(), savedPaymentCardsProfileUseCaseProvider.get(), getSavedPaymentCardsWalletUseCaseProvider.get(), deleteSavedPaymentCardsWalletUseCaseProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor and stores the four providers
   * unresolved. The argument order must match the constructor's order.
   */
  public static SavedCardsViewModel_Factory create(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<SavedPaymentCardsProfileUseCase> savedPaymentCardsProfileUseCaseProvider,
      Provider<GetSavedPaymentCardsWalletUseCase> getSavedPaymentCardsWalletUseCaseProvider,
      Provider<DeleteSavedPaymentCardsWalletUseCase> deleteSavedPaymentCardsWalletUseCaseProvider) {
    return new SavedCardsViewModel_Factory(imageLoaderProvider, savedPaymentCardsProfileUseCaseProvider, getSavedPaymentCardsWalletUseCaseProvider, deleteSavedPaymentCardsWalletUseCaseProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved, bypassing the providers.
   * Arguments are passed by position to the SavedCardsViewModel constructor, so their order must
   * match its parameters.
   */
  public static SavedCardsViewModel newInstance(ImageLoader imageLoader,
      SavedPaymentCardsProfileUseCase savedPaymentCardsProfileUseCase,
      GetSavedPaymentCardsWalletUseCase getSavedPaymentCardsWalletUseCase,
      DeleteSavedPaymentCardsWalletUseCase deleteSavedPaymentCardsWalletUseCase) {
    return new SavedCardsViewModel(imageLoader, savedPaymentCardsProfileUseCase, getSavedPaymentCardsWalletUseCase, deleteSavedPaymentCardsWalletUseCase);
  }
}
