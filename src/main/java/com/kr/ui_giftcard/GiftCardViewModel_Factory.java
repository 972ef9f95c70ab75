/*
 * Dagger factory that builds GiftCardViewModel from seven providers: an ImageLoader and six
 * gift-card use cases for adding, listing, fetching by entity ID, listing requests, redeeming and
 * cancelling. The providers are stored once at construction, and each get() asks every one of them
 * for a value and passes the results to newInstance, which calls the view model constructor.
 * Whether each dependency is a new object or a shared one depends on how its own provider is
 * scoped. The constructor, create, get and newInstance all take the dependencies in the same
 * order, and that order must match the GiftCardViewModel constructor.
 */
package com.kr.ui_giftcard;

import coil.ImageLoader;

import com.kr.profile_interactors.giftcard.AddGiftCardUseCase;
import com.kr.profile_interactors.giftcard.CancelGiftCardUseCase;
import com.kr.profile_interactors.giftcard.GetAllGiftCardsUseCase;
import com.kr.profile_interactors.giftcard.GetAllRequestsUseCase;
import com.kr.profile_interactors.giftcard.GetGiftCardByEntityIDUseCase;
import com.kr.profile_interactors.giftcard.RedeemGiftCardUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GiftCardViewModel_Factory implements Factory<GiftCardViewModel> {
  // Held as a Provider rather than an ImageLoader so the loader is resolved only when a view model
  // is built.
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AddGiftCardUseCase> addGiftCardUseCaseProvider;

  private final Provider<GetAllGiftCardsUseCase> getAllGiftCardsUseCaseProvider;

  private final Provider<GetGiftCardByEntityIDUseCase> getGiftCardByEntityIDUseCaseProvider;

  private final Provider<GetAllRequestsUseCase> getAllRequestsUseCaseProvider;

  private final Provider<RedeemGiftCardUseCase> redeemGiftCardUseCaseProvider;

  private final Provider<CancelGiftCardUseCase> cancelGiftCardUseCaseProvider;

  public GiftCardViewModel_Factory(Provider<ImageLoader> imageLoaderProvider,
      Provider<AddGiftCardUseCase> addGiftCardUseCaseProvider,
      Provider<GetAllGiftCardsUseCase> getAllGiftCardsUseCaseProvider,
      Provider<GetGiftCardByEntityIDUseCase> getGiftCardByEntityIDUseCaseProvider,
      Provider<GetAllRequestsUseCase> getAllRequestsUseCaseProvider,
      Provider<RedeemGiftCardUseCase> redeemGiftCardUseCaseProvider,
      Provider<CancelGiftCardUseCase> cancelGiftCardUseCaseProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.addGiftCardUseCaseProvider = addGiftCardUseCaseProvider;
    this.getAllGiftCardsUseCaseProvider = getAllGiftCardsUseCaseProvider;
    this.getGiftCardByEntityIDUseCaseProvider = getGiftCardByEntityIDUseCaseProvider;
    this.getAllRequestsUseCaseProvider = getAllRequestsUseCaseProvider;
    this.redeemGiftCardUseCaseProvider = redeemGiftCardUseCaseProvider;
    this.cancelGiftCardUseCaseProvider = cancelGiftCardUseCaseProvider;
  }

  // Calls get() on each provider in declaration order and returns a new view model every time; the
  // factory caches nothing.
  @Override
  public GiftCardViewModel get() {
    return newInstance(imageLoaderProvider.get(), addGiftCardUseCaseProvider.get(), getAllGiftCardsUseCaseProvider.get(), getGiftCardByEntityIDUseCaseProvider.get(), getAllRequestsUseCaseProvider.get(), redeemGiftCardUseCaseProvider.get(), cancelGiftCardUseCaseProvider.get());
  }

  // Static entry point that just wraps the seven providers in a new factory; no dependency is
  // resolved here.
  public static GiftCardViewModel_Factory create(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AddGiftCardUseCase> addGiftCardUseCaseProvider,
      Provider<GetAllGiftCardsUseCase> getAllGiftCardsUseCaseProvider,
      Provider<GetGiftCardByEntityIDUseCase> getGiftCardByEntityIDUseCaseProvider,
      Provider<GetAllRequestsUseCase> getAllRequestsUseCaseProvider,
      Provider<RedeemGiftCardUseCase> redeemGiftCardUseCaseProvider,
      Provider<CancelGiftCardUseCase> cancelGiftCardUseCaseProvider) {
    return new GiftCardViewModel_Factory(imageLoaderProvider, addGiftCardUseCaseProvider, getAllGiftCardsUseCaseProvider, getGiftCardByEntityIDUseCaseProvider, getAllRequestsUseCaseProvider, redeemGiftCardUseCaseProvider, cancelGiftCardUseCaseProvider);
  }

  // Builds the view model directly from resolved dependencies, bypassing the providers, so the
  // same construction can be reused by get().
  public static GiftCardViewModel newInstance(ImageLoader imageLoader,
      AddGiftCardUseCase addGiftCardUseCase, GetAllGiftCardsUseCase getAllGiftCardsUseCase,
      GetGiftCardByEntityIDUseCase getGiftCardByEntityIDUseCase,
      GetAllRequestsUseCase getAllRequestsUseCase, RedeemGiftCardUseCase redeemGiftCardUseCase,
      CancelGiftCardUseCase cancelGiftCardUseCase) {
    return new GiftCardViewModel(imageLoader, addGiftCardUseCase, getAllGiftCardsUseCase, getGiftCardByEntityIDUseCase, getAllRequestsUseCase, redeemGiftCardUseCase, cancelGiftCardUseCase);
  }
}
