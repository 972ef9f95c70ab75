/*
 * Builds QitafViewModel objects for dependency injection by holding one Provider for each of its
 * five constructor arguments. create() only wraps the providers. get() asks each provider for a
 * value and passes the results to newInstance(), which calls the constructor.
 */
package com.kr.ui_checkout.ui.qitaf;

import coil.ImageLoader;

import com.kr.checkout_interactors.usecase.RedeemQitafAmountUseCase;
import com.kr.checkout_interactors.usecase.RemoveQitafAmountUseCase;
import com.kr.checkout_interactors.usecase.SendQitafOtpUseCase;
import com.kr.prefrencedatastore.UserPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QitafViewModel_Factory implements Factory<QitafViewModel> {
  /**
   * The providers are stored as given and not asked for a value until get(), so building the
   * factory builds none of the dependencies.
   */
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<UserPreference> userPreferenceProvider;

  private final Provider<SendQitafOtpUseCase> sendQitafOtpUseCaseProvider;

  private final Provider<RedeemQitafAmountUseCase> redeemQitafAmountUseCaseProvider;

  private final Provider<RemoveQitafAmountUseCase> removeQitafAmountUseCaseProvider;

  public QitafViewModel_Factory(Provider<ImageLoader> imageLoaderProvider,
      Provider<UserPreference> userPreferenceProvider,
      Provider<SendQitafOtpUseCase> sendQitafOtpUseCaseProvider,
      Provider<RedeemQitafAmountUseCase> redeemQitafAmountUseCaseProvider,
      Provider<RemoveQitafAmountUseCase> removeQitafAmountUseCaseProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.userPreferenceProvider = userPreferenceProvider;
    this.sendQitafOtpUseCaseProvider = sendQitafOtpUseCaseProvider;
    this.redeemQitafAmountUseCaseProvider = redeemQitafAmountUseCaseProvider;
    this.removeQitafAmountUseCaseProvider = removeQitafAmountUseCaseProvider;
  }

  /**
   * Asks every provider for a value on each call and returns a new QitafViewModel each time.
   * Whether the dependencies themselves are shared depends on how their providers are bound. The
   * arguments follow the constructor's parameter order, and a null provider throws
   * NullPointerException only here.
   */
  @Override
  public QitafViewModel get() {
    return newInstance(imageLoaderProvider.get(), userPreferenceProvider.get(), sendQitafOtpUseCaseProvider.get(), redeemQitafAmountUseCaseProvider.get(), removeQitafAmountUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor that keeps the providers unresolved.
   */
  public static QitafViewModel_Factory create(Provider<ImageLoader> imageLoaderProvider,
      Provider<UserPreference> userPreferenceProvider,
      Provider<SendQitafOtpUseCase> sendQitafOtpUseCaseProvider,
      Provider<RedeemQitafAmountUseCase> redeemQitafAmountUseCaseProvider,
      Provider<RemoveQitafAmountUseCase> removeQitafAmountUseCaseProvider) {
    return new QitafViewModel_Factory(imageLoaderProvider, userPreferenceProvider, sendQitafOtpUseCaseProvider, redeemQitafAmountUseCaseProvider, removeQitafAmountUseCaseProvider);
  }

  /**
   * Direct construction path for callers that already hold all five dependencies, skipping the
   * providers entirely.
   */
  public static QitafViewModel newInstance(ImageLoader imageLoader, UserPreference userPreference,
      SendQitafOtpUseCase sendQitafOtpUseCase, RedeemQitafAmountUseCase redeemQitafAmountUseCase,
      RemoveQitafAmountUseCase removeQitafAmountUseCase) {
    return new QitafViewModel(imageLoader, userPreference, sendQitafOtpUseCase, redeemQitafAmountUseCase, removeQitafAmountUseCase);
  }
}
