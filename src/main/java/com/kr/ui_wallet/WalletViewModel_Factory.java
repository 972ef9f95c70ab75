/*
 * Builds WalletViewModel instances for Dagger from eleven dependencies: one coil ImageLoader and
 * ten use-case objects. The constructor, or the static create method, stores one Provider for each
 * dependency. get() then asks every provider for a value and hands all eleven to newInstance,
 * which is the only code in this class that calls the WalletViewModel constructor. The factory
 * holds no other state, so it can be asked for view models any number of times. Any sharing or
 * scoping of the dependencies is decided by the providers passed in, not here.
 */
package com.kr.ui_wallet;

import coil.ImageLoader;

import com.kr.profile_interactors.wallet.DeleteSavedFriendUseCase;
import com.kr.profile_interactors.wallet.GetFriendsUseCase;
import com.kr.profile_interactors.wallet.PopulatesCustomerNameUseCase;
import com.kr.profile_interactors.wallet.RedeemGiftcardOnWalletUseCase;
import com.kr.profile_interactors.wallet.RedeemWalletBalanceUseCase;
import com.kr.profile_interactors.wallet.RemoveWalletBalanceUseCase;
import com.kr.profile_interactors.wallet.SaveNewFriendUseCase;
import com.kr.profile_interactors.wallet.TransferCreditUseCase;
import com.kr.profile_interactors.wallet.WalletBalanceUseCase;
import com.kr.profile_interactors.wallet.WalletTransactionsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so the graph can use it wherever a Provider<WalletViewModel> is
 * needed. Every field is final and set once in the constructor, so a factory instance never
 * changes which sources it draws from.
 */
public final class WalletViewModel_Factory implements Factory<WalletViewModel> {
  /**
   * Supplies the image loader passed first to the view model. The ten fields after it each supply
   * one use case, in the same order as the WalletViewModel constructor parameters.
   */
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<WalletBalanceUseCase> walletBalanceUseCaseProvider;

  private final Provider<WalletTransactionsUseCase> walletTransactionsUseCaseProvider;

  private final Provider<RedeemGiftcardOnWalletUseCase> redeemGiftcardOnWalletUseCaseProvider;

  private final Provider<RedeemWalletBalanceUseCase> redeemWalletBalanceUseCaseProvider;

  private final Provider<RemoveWalletBalanceUseCase> removeWalletBalanceUseCaseProvider;

  private final Provider<TransferCreditUseCase> transferCreditUseCaseProvider;

  private final Provider<GetFriendsUseCase> getFriendsUseCaseProvider;

  private final Provider<PopulatesCustomerNameUseCase> populatesCustomerNameUseCaseProvider;

  private final Provider<SaveNewFriendUseCase> saveNewFriendUseCaseProvider;

  private final Provider<DeleteSavedFriendUseCase> deleteSavedFriendUseCaseProvider;

  /**
   * Only stores the providers and never calls them, so no dependency is created until get() runs.
   * Nothing here checks for null; a null provider fails only when get() dereferences it.
   */
  public WalletViewModel_Factory(Provider<ImageLoader> imageLoaderProvider,
      Provider<WalletBalanceUseCase> walletBalanceUseCaseProvider,
      Provider<WalletTransactionsUseCase> walletTransactionsUseCaseProvider,
      Provider<RedeemGiftcardOnWalletUseCase> redeemGiftcardOnWalletUseCaseProvider,
      Provider<RedeemWalletBalanceUseCase> redeemWalletBalanceUseCaseProvider,
      Provider<RemoveWalletBalanceUseCase> removeWalletBalanceUseCaseProvider,
      Provider<TransferCreditUseCase> transferCreditUseCaseProvider,
      Provider<GetFriendsUseCase> getFriendsUseCaseProvider,
      Provider<PopulatesCustomerNameUseCase> populatesCustomerNameUseCaseProvider,
      Provider<SaveNewFriendUseCase> saveNewFriendUseCaseProvider,
      Provider<DeleteSavedFriendUseCase> deleteSavedFriendUseCaseProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.walletBalanceUseCaseProvider = walletBalanceUseCaseProvider;
    this.walletTransactionsUseCaseProvider = walletTransactionsUseCaseProvider;
    this.redeemGiftcardOnWalletUseCaseProvider = redeemGiftcardOnWalletUseCaseProvider;
    this.redeemWalletBalanceUseCaseProvider = redeemWalletBalanceUseCaseProvider;
    this.removeWalletBalanceUseCaseProvider = removeWalletBalanceUseCaseProvider;
    this.transferCreditUseCaseProvider = transferCreditUseCaseProvider;
    this.getFriendsUseCaseProvider = getFriendsUseCaseProvider;
    this.populatesCustomerNameUseCaseProvider = populatesCustomerNameUseCaseProvider;
    this.saveNewFriendUseCaseProvider = saveNewFriendUseCaseProvider;
    this.deleteSavedFriendUseCaseProvider = deleteSavedFriendUseCaseProvider;
  }

  @Override
  public WalletViewModel get() {
    // Calls every provider exactly once per get(), left to right in Java argument order. Two calls
    // therefore build two separate view models from whatever each provider returns at that moment.
    // If any provider throws, no WalletViewModel is built and the exception propagates to the
    // caller.
    return newInstance(imageLoaderProvider.get(), walletBalanceUseCaseProvider.get(), walletTransactionsUseCaseProvider.get(), redeemGiftcardOnWalletUseCaseProvider.get(), redeemWalletBalanceUseCaseProvider.get(), removeWalletBalanceUseCaseProvider.get(), transferCreditUseCaseProvider.get(), getFriendsUseCaseProvider.get(), populatesCustomerNameUseCaseProvider.get(), saveNewFriendUseCaseProvider.get(), deleteSavedFriendUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor that returns a new factory on each call. It takes the
   * same eleven providers in the same order and adds no checks.
   */
  public static WalletViewModel_Factory create(Provider<ImageLoader> imageLoaderProvider,
      Provider<WalletBalanceUseCase> walletBalanceUseCaseProvider,
      Provider<WalletTransactionsUseCase> walletTransactionsUseCaseProvider,
      Provider<RedeemGiftcardOnWalletUseCase> redeemGiftcardOnWalletUseCaseProvider,
      Provider<RedeemWalletBalanceUseCase> redeemWalletBalanceUseCaseProvider,
      Provider<RemoveWalletBalanceUseCase> removeWalletBalanceUseCaseProvider,
      Provider<TransferCreditUseCase> transferCreditUseCaseProvider,
      Provider<GetFriendsUseCase> getFriendsUseCaseProvider,
      Provider<PopulatesCustomerNameUseCase> populatesCustomerNameUseCaseProvider,
      Provider<SaveNewFriendUseCase> saveNewFriendUseCaseProvider,
      Provider<DeleteSavedFriendUseCase> deleteSavedFriendUseCaseProvider) {
    return new WalletViewModel_Factory(imageLoaderProvider, walletBalanceUseCaseProvider, walletTransactionsUseCaseProvider, redeemGiftcardOnWalletUseCaseProvider, redeemWalletBalanceUseCaseProvider, removeWalletBalanceUseCaseProvider, transferCreditUseCaseProvider, getFriendsUseCaseProvider, populatesCustomerNameUseCaseProvider, saveNewFriendUseCaseProvider, deleteSavedFriendUseCaseProvider);
  }

  /**
   * Builds a view model directly from ready instances, bypassing the providers, so code that
   * already holds the dependencies can call it. get() routes through here as well, so a change to
   * the WalletViewModel constructor signature needs matching edits here, in get(), in create and
   * in the constructor.
   */
  public static WalletViewModel newInstance(ImageLoader imageLoader,
      WalletBalanceUseCase walletBalanceUseCase,
      WalletTransactionsUseCase walletTransactionsUseCase,
      RedeemGiftcardOnWalletUseCase redeemGiftcardOnWalletUseCase,
      RedeemWalletBalanceUseCase redeemWalletBalanceUseCase,
      RemoveWalletBalanceUseCase removeWalletBalanceUseCase,
      TransferCreditUseCase transferCreditUseCase, GetFriendsUseCase getFriendsUseCase,
      PopulatesCustomerNameUseCase populatesCustomerNameUseCase,
      SaveNewFriendUseCase saveNewFriendUseCase, DeleteSavedFriendUseCase deleteSavedFriendUseCase) {
    return new WalletViewModel(imageLoader, walletBalanceUseCase, walletTransactionsUseCase, redeemGiftcardOnWalletUseCase, redeemWalletBalanceUseCase, removeWalletBalanceUseCase, transferCreditUseCase, getFriendsUseCase, populatesCustomerNameUseCase, saveNewFriendUseCase, deleteSavedFriendUseCase);
  }
}
