/*
 * Builds ArabahiViewModel objects for Dagger from seven dependencies: an image loader, the user
 * preference store, redeem, OTP and remove balance use cases, and customer info and portal token
 * use cases. create stores one provider per dependency; get resolves all seven and passes them to
 * newInstance, which calls the view model constructor. The argument order in get, create and
 * newInstance must match the constructor's parameter order, because several parameters are
 * distinct types only by name and any reordering would have to be made in all three places
 * together.
 */
package com.kr.ui_arbahi.ui.arabhi_guest_user;

import coil.ImageLoader;

import com.kr.arbahi_interactors.arbahi.OtpArbahiBalanceUseCase;
import com.kr.arbahi_interactors.arbahi.RedeemArbahiBalanceUseCase;
import com.kr.arbahi_interactors.arbahi.RemoveArbahiBalanceUseCase;
import com.kr.prefrencedatastore.UserPreference;
import com.kr.profile_interactors.arbahi.ArbahiCustomerInfoUseCase;
import com.kr.profile_interactors.arbahi.ArbahiPortalTokenUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArabahiViewModel_Factory implements Factory<ArabahiViewModel> {
  /**
   * Each field holds a provider rather than the object itself, so dependencies are only resolved
   * when get is called.
   */
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<UserPreference> userPreferenceProvider;

  private final Provider<RedeemArbahiBalanceUseCase> redeemArbahiBalanceUseCaseProvider;

  private final Provider<OtpArbahiBalanceUseCase> otpArbahiBalanceUseCaseProvider;

  private final Provider<RemoveArbahiBalanceUseCase> removeArbahiBalanceUseCaseProvider;

  private final Provider<ArbahiCustomerInfoUseCase> arbahiCustomerInfoUserCaseProvider;

  private final Provider<ArbahiPortalTokenUseCase> arbahiPortalTokenUserCaseProvider;

  public ArabahiViewModel_Factory(Provider<ImageLoader> imageLoaderProvider,
      Provider<UserPreference> userPreferenceProvider,
      Provider<RedeemArbahiBalanceUseCase> redeemArbahiBalanceUseCaseProvider,
      Provider<OtpArbahiBalanceUseCase> otpArbahiBalanceUseCaseProvider,
      Provider<RemoveArbahiBalanceUseCase> removeArbahiBalanceUseCaseProvider,
      Provider<ArbahiCustomerInfoUseCase> arbahiCustomerInfoUserCaseProvider,
      Provider<ArbahiPortalTokenUseCase> arbahiPortalTokenUserCaseProvider) {
    // Providers are kept exactly as passed in; none is resolved or checked here, so a null
    // provider would only fail later inside get.
    this.imageLoaderProvider = imageLoaderProvider;
    this.userPreferenceProvider = userPreferenceProvider;
    this.redeemArbahiBalanceUseCaseProvider = redeemArbahiBalanceUseCaseProvider;
    this.otpArbahiBalanceUseCaseProvider = otpArbahiBalanceUseCaseProvider;
    this.removeArbahiBalanceUseCaseProvider = removeArbahiBalanceUseCaseProvider;
    this.arbahiCustomerInfoUserCaseProvider = arbahiCustomerInfoUserCaseProvider;
    this.arbahiPortalTokenUserCaseProvider = arbahiPortalTokenUserCaseProvider;
  }

  @Override
  public ArabahiViewModel get() {
    // Resolves the providers left to right in the same order as the constructor parameters, then
    // builds a new view model, so each call gives a fresh ArabahiViewModel whose dependencies may
    // or may not be shared depending on each provider's scope.
    return newInstance(imageLoaderProvider.get(), userPreferenceProvider.get(), redeemArbahiBalanceUseCaseProvider.get(), otpArbahiBalanceUseCaseProvider.get(), removeArbahiBalanceUseCaseProvider.get(), arbahiCustomerInfoUserCaseProvider.get(), arbahiPortalTokenUserCaseProvider.get());
  }

  /**
   * Static entry point that simply wraps the seven providers in a new factory; the parameter order
   * here mirrors the constructor below.
   */
  public static ArabahiViewModel_Factory create(Provider<ImageLoader> imageLoaderProvider,
      Provider<UserPreference> userPreferenceProvider,
      Provider<RedeemArbahiBalanceUseCase> redeemArbahiBalanceUseCaseProvider,
      Provider<OtpArbahiBalanceUseCase> otpArbahiBalanceUseCaseProvider,
      Provider<RemoveArbahiBalanceUseCase> removeArbahiBalanceUseCaseProvider,
      Provider<ArbahiCustomerInfoUseCase> arbahiCustomerInfoUserCaseProvider,
      Provider<ArbahiPortalTokenUseCase> arbahiPortalTokenUserCaseProvider) {
    return new ArabahiViewModel_Factory(imageLoaderProvider, userPreferenceProvider, redeemArbahiBalanceUseCaseProvider, otpArbahiBalanceUseCaseProvider, removeArbahiBalanceUseCaseProvider, arbahiCustomerInfoUserCaseProvider, arbahiPortalTokenUserCaseProvider);
  }

  /**
   * Direct construction path used by get; it can also build the view model from objects already in
   * hand without any providers.
   */
  public static ArabahiViewModel newInstance(ImageLoader imageLoader,
      UserPreference userPreference, RedeemArbahiBalanceUseCase redeemArbahiBalanceUseCase,
      OtpArbahiBalanceUseCase otpArbahiBalanceUseCase,
      RemoveArbahiBalanceUseCase removeArbahiBalanceUseCase,
      ArbahiCustomerInfoUseCase arbahiCustomerInfoUserCase,
      ArbahiPortalTokenUseCase arbahiPortalTokenUserCase) {
    // Arguments go to the constructor in declaration order, with the customer info and portal
    // token use cases last.
    return new ArabahiViewModel(imageLoader, userPreference, redeemArbahiBalanceUseCase, otpArbahiBalanceUseCase, removeArbahiBalanceUseCase, arbahiCustomerInfoUserCase, arbahiPortalTokenUserCase);
  }
}
