/*
 * Builds MokafaaViewModel objects for Dagger from five providers: an image loader, user
 * preferences and three checkout use cases. The constructor only stores the providers. Each get
 * call reads all five at that moment and passes them to newInstance, which invokes the view model
 * constructor. The create method wraps providers into a new factory, and newInstance serves
 * callers that already hold the dependencies.
 */
package com.kr.ui_checkout.ui.mokafaa;

import coil.ImageLoader;

import com.kr.checkout_interactors.usecase.moqafaa.MoqafaaRedeemUseCase;
import com.kr.checkout_interactors.usecase.moqafaa.MoqafaaRemoveUseCase;
import com.kr.checkout_interactors.usecase.moqafaa.SendMoqafaaOtpUseCase;
import com.kr.prefrencedatastore.UserPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MokafaaViewModel_Factory implements Factory<MokafaaViewModel> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<UserPreference> userPreferenceProvider;

  private final Provider<SendMoqafaaOtpUseCase> sendMokafaaOtpUseCaseProvider;

  private final Provider<MoqafaaRedeemUseCase> redeemMokafaaAmountUseCaseProvider;

  private final Provider<MoqafaaRemoveUseCase> removeMokafaaAmountUseCaseProvider;

  public MokafaaViewModel_Factory(Provider<ImageLoader> imageLoaderProvider,
      Provider<UserPreference> userPreferenceProvider,
      Provider<SendMoqafaaOtpUseCase> sendMokafaaOtpUseCaseProvider,
      Provider<MoqafaaRedeemUseCase> redeemMokafaaAmountUseCaseProvider,
      Provider<MoqafaaRemoveUseCase> removeMokafaaAmountUseCaseProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.userPreferenceProvider = userPreferenceProvider;
    this.sendMokafaaOtpUseCaseProvider = sendMokafaaOtpUseCaseProvider;
    this.redeemMokafaaAmountUseCaseProvider = redeemMokafaaAmountUseCaseProvider;
    this.removeMokafaaAmountUseCaseProvider = removeMokafaaAmountUseCaseProvider;
  }

  @Override
  public MokafaaViewModel get() {
    // The providers are read in the same order as the MokafaaViewModel constructor parameters. If
    // that constructor changes, this call, create, the fields and newInstance must change with it.
    // A second get call yields a second view model.
    return newInstance(imageLoaderProvider.get(), userPreferenceProvider.get(), sendMokafaaOtpUseCaseProvider.get(), redeemMokafaaAmountUseCaseProvider.get(), removeMokafaaAmountUseCaseProvider.get());
  }

  public static MokafaaViewModel_Factory create(Provider<ImageLoader> imageLoaderProvider,
      Provider<UserPreference> userPreferenceProvider,
      Provider<SendMoqafaaOtpUseCase> sendMokafaaOtpUseCaseProvider,
      Provider<MoqafaaRedeemUseCase> redeemMokafaaAmountUseCaseProvider,
      Provider<MoqafaaRemoveUseCase> removeMokafaaAmountUseCaseProvider) {
    // Returns a new factory each time and reads none of the providers yet.
    return new MokafaaViewModel_Factory(imageLoaderProvider, userPreferenceProvider, sendMokafaaOtpUseCaseProvider, redeemMokafaaAmountUseCaseProvider, removeMokafaaAmountUseCaseProvider);
  }

  /**
   * The parameter types are the Moqafaa use cases even though the parameter names spell Mokafaa.
   * The call passes them straight to the constructor in declared order.
   */
  public static MokafaaViewModel newInstance(ImageLoader imageLoader,
      UserPreference userPreference, SendMoqafaaOtpUseCase sendMokafaaOtpUseCase,
      MoqafaaRedeemUseCase redeemMokafaaAmountUseCase,
      MoqafaaRemoveUseCase removeMokafaaAmountUseCase) {
    return new MokafaaViewModel(imageLoader, userPreference, sendMokafaaOtpUseCase, redeemMokafaaAmountUseCase, removeMokafaaAmountUseCase);
  }
}
