/*
 * Builds VoucherViewModel instances from five providers: an image loader, the user preference
 * store, and use cases that apply a voucher, apply an STC voucher and delete a voucher. Factory
 * instances come from create, and get resolves every provider and forwards the results to
 * newInstance, which calls the constructor directly.
 */
package com.kr.ui_checkout.ui.payment.vouchers;

import coil.ImageLoader;

import com.kr.checkout_interactors.usecase.ApplySTCVoucherUseCase;
import com.kr.checkout_interactors.usecase.ApplyVoucherUseCase;
import com.kr.checkout_interactors.usecase.DeleteVoucherUseCase;
import com.kr.prefrencedatastore.UserPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VoucherViewModel_Factory implements Factory<VoucherViewModel> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<UserPreference> userPreferenceProvider;

  private final Provider<ApplyVoucherUseCase> applyVoucherUseCaseProvider;

  private final Provider<ApplySTCVoucherUseCase> applySTCVoucherUseCaseProvider;

  private final Provider<DeleteVoucherUseCase> deleteVoucherUseCaseProvider;

  public VoucherViewModel_Factory(Provider<ImageLoader> imageLoaderProvider,
      Provider<UserPreference> userPreferenceProvider,
      Provider<ApplyVoucherUseCase> applyVoucherUseCaseProvider,
      Provider<ApplySTCVoucherUseCase> applySTCVoucherUseCaseProvider,
      Provider<DeleteVoucherUseCase> deleteVoucherUseCaseProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.userPreferenceProvider = userPreferenceProvider;
    this.applyVoucherUseCaseProvider = applyVoucherUseCaseProvider;
    this.applySTCVoucherUseCaseProvider = applySTCVoucherUseCaseProvider;
    this.deleteVoucherUseCaseProvider = deleteVoucherUseCaseProvider;
  }

  @Override
  public VoucherViewModel get() {
    // Resolves the five providers in constructor order on every call, and each result is new or
    // shared according to that provider's own scope, not this factory's.
    return newInstance(imageLoaderProvider.get(), userPreferenceProvider.get(), applyVoucherUseCaseProvider.get(), applySTCVoucherUseCaseProvider.get(), deleteVoucherUseCaseProvider.get());
  }

  public static VoucherViewModel_Factory create(Provider<ImageLoader> imageLoaderProvider,
      Provider<UserPreference> userPreferenceProvider,
      Provider<ApplyVoucherUseCase> applyVoucherUseCaseProvider,
      Provider<ApplySTCVoucherUseCase> applySTCVoucherUseCaseProvider,
      Provider<DeleteVoucherUseCase> deleteVoucherUseCaseProvider) {
    // Only stores the providers, so nothing is resolved here and a failing dependency surfaces
    // later, when get runs.
    return new VoucherViewModel_Factory(imageLoaderProvider, userPreferenceProvider, applyVoucherUseCaseProvider, applySTCVoucherUseCaseProvider, deleteVoucherUseCaseProvider);
  }

  /**
   * Lets callers that already hold the dependencies skip the providers; the argument order here
   * must match both the VoucherViewModel constructor and the order used in get.
   */
  public static VoucherViewModel newInstance(ImageLoader imageLoader,
      UserPreference userPreference, ApplyVoucherUseCase applyVoucherUseCase,
      ApplySTCVoucherUseCase applySTCVoucherUseCase,
      DeleteVoucherUseCase deleteVoucherUseCase) {
    return new VoucherViewModel(imageLoader, userPreference, applyVoucherUseCase, applySTCVoucherUseCase, deleteVoucherUseCase);
  }
}
