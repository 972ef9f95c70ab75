/*
 * Builds NeqatyViewModel objects for Dagger from six providers: an image loader, user preferences
 * and four Neqaty use cases for balance, redeeming, removal and sending an OTP. Providers are
 * stored at construction and not read until get, which fetches one value from each and forwards
 * them through newInstance to the constructor. The create method is the static way to obtain a
 * factory, and newInstance builds a view model from dependencies the caller already has.
 */
package com.kr.ui_checkout.ui.neqaty;

import coil.ImageLoader;

import com.kr.checkout_interactors.usecase.neqaty.NeqatyBalanceUseCase;
import com.kr.checkout_interactors.usecase.neqaty.RedeemNeqatyUseCase;
import com.kr.checkout_interactors.usecase.neqaty.RemoveNeqatyUseCase;
import com.kr.checkout_interactors.usecase.neqaty.SendNeqatyOtpUseCase;
import com.kr.prefrencedatastore.UserPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NeqatyViewModel_Factory implements Factory<NeqatyViewModel> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<UserPreference> userPreferenceProvider;

  private final Provider<NeqatyBalanceUseCase> neqatyBalanceUseCaseProvider;

  private final Provider<RedeemNeqatyUseCase> redeemNeqatyUseCaseProvider;

  private final Provider<RemoveNeqatyUseCase> removeNeqatyUseCaseProvider;

  /**
   * Stored last, matching its position as the sixth constructor argument of NeqatyViewModel.
   */
  private final Provider<SendNeqatyOtpUseCase> sendNeqatyOtpUseCaseProvider;

  public NeqatyViewModel_Factory(Provider<ImageLoader> imageLoaderProvider,
      Provider<UserPreference> userPreferenceProvider,
      Provider<NeqatyBalanceUseCase> neqatyBalanceUseCaseProvider,
      Provider<RedeemNeqatyUseCase> redeemNeqatyUseCaseProvider,
      Provider<RemoveNeqatyUseCase> removeNeqatyUseCaseProvider,
      Provider<SendNeqatyOtpUseCase> sendNeqatyOtpUseCaseProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.userPreferenceProvider = userPreferenceProvider;
    this.neqatyBalanceUseCaseProvider = neqatyBalanceUseCaseProvider;
    this.redeemNeqatyUseCaseProvider = redeemNeqatyUseCaseProvider;
    this.removeNeqatyUseCaseProvider = removeNeqatyUseCaseProvider;
    this.sendNeqatyOtpUseCaseProvider = sendNeqatyOtpUseCaseProvider;
  }

  @Override
  public NeqatyViewModel get() {
    // All six providers are queried here, every time a view model is requested, so each
    // NeqatyViewModel gets whatever its providers return at that moment. If NeqatyViewModel's
    // constructor gains or reorders a parameter, the fields, this call, create and newInstance all
    // need the same change.
    return newInstance(imageLoaderProvider.get(), userPreferenceProvider.get(), neqatyBalanceUseCaseProvider.get(), redeemNeqatyUseCaseProvider.get(), removeNeqatyUseCaseProvider.get(), sendNeqatyOtpUseCaseProvider.get());
  }

  public static NeqatyViewModel_Factory create(Provider<ImageLoader> imageLoaderProvider,
      Provider<UserPreference> userPreferenceProvider,
      Provider<NeqatyBalanceUseCase> neqatyBalanceUseCaseProvider,
      Provider<RedeemNeqatyUseCase> redeemNeqatyUseCaseProvider,
      Provider<RemoveNeqatyUseCase> removeNeqatyUseCaseProvider,
      Provider<SendNeqatyOtpUseCase> sendNeqatyOtpUseCaseProvider) {
    // Creates a fresh factory per call with no caching, so two calls with the same providers give
    // two independent factories.
    return new NeqatyViewModel_Factory(imageLoaderProvider, userPreferenceProvider, neqatyBalanceUseCaseProvider, redeemNeqatyUseCaseProvider, removeNeqatyUseCaseProvider, sendNeqatyOtpUseCaseProvider);
  }

  public static NeqatyViewModel newInstance(ImageLoader imageLoader,
      UserPreference userPreference, NeqatyBalanceUseCase neqatyBalanceUseCase,
      RedeemNeqatyUseCase redeemNeqatyUseCase, RemoveNeqatyUseCase removeNeqatyUseCase,
      SendNeqatyOtpUseCase sendNeqatyOtpUseCase) {
    // Arguments pass through unchanged in the order image loader, preference, balance, redeem,
    // remove, OTP.
    return new NeqatyViewModel(imageLoader, userPreference, neqatyBalanceUseCase, redeemNeqatyUseCase, removeNeqatyUseCase, sendNeqatyOtpUseCase);
  }
}
