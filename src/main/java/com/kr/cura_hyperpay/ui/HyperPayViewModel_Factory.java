/*
 * Builds HyperPayViewModel from five dependencies: an image loader, three Cura use cases and the
 * user preference store. The constructor and create() only keep the providers, so nothing is
 * resolved until get() runs. get() asks each provider for a value and passes the results to
 * newInstance in constructor order. Each get() call therefore yields a new view model.
 */
package com.kr.cura_hyperpay.ui;

import coil.ImageLoader;

import com.kr.cura_interactors.usecase.CuraCheckedIdUseCase;
import com.kr.cura_interactors.usecase.CuraPaymentMethodUseCase;
import com.kr.cura_interactors.usecase.CuraPaymentStatusUseCase;
import com.kr.prefrencedatastore.UserPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HyperPayViewModel_Factory implements Factory<HyperPayViewModel> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<CuraCheckedIdUseCase> curaUseCaseProvider;

  private final Provider<CuraPaymentMethodUseCase> curaPaymentUsecaseProvider;

  private final Provider<UserPreference> userPreferenceProvider;

  private final Provider<CuraPaymentStatusUseCase> curaPaymentStatusUseCaseProvider;

  public HyperPayViewModel_Factory(Provider<ImageLoader> imageLoaderProvider,
      Provider<CuraCheckedIdUseCase> curaUseCaseProvider,
      Provider<CuraPaymentMethodUseCase> curaPaymentUsecaseProvider,
      Provider<UserPreference> userPreferenceProvider,
      Provider<CuraPaymentStatusUseCase> curaPaymentStatusUseCaseProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.curaUseCaseProvider = curaUseCaseProvider;
    this.curaPaymentUsecaseProvider = curaPaymentUsecaseProvider;
    this.userPreferenceProvider = userPreferenceProvider;
    this.curaPaymentStatusUseCaseProvider = curaPaymentStatusUseCaseProvider;
  }

  @Override
  public HyperPayViewModel get() {
    // Providers are resolved left to right in argument order, so any provider that builds objects
    // runs in that order. The argument order must match the HyperPayViewModel constructor.
    return newInstance(imageLoaderProvider.get(), curaUseCaseProvider.get(), curaPaymentUsecaseProvider.get(), userPreferenceProvider.get(), curaPaymentStatusUseCaseProvider.get());
  }

  public static HyperPayViewModel_Factory create(Provider<ImageLoader> imageLoaderProvider,
      Provider<CuraCheckedIdUseCase> curaUseCaseProvider,
      Provider<CuraPaymentMethodUseCase> curaPaymentUsecaseProvider,
      Provider<UserPreference> userPreferenceProvider,
      Provider<CuraPaymentStatusUseCase> curaPaymentStatusUseCaseProvider) {
    return new HyperPayViewModel_Factory(imageLoaderProvider, curaUseCaseProvider, curaPaymentUsecaseProvider, userPreferenceProvider, curaPaymentStatusUseCaseProvider);
  }

  /**
   * Builds the view model from ready values, with parameters in the same order as the constructor.
   * Adding a dependency means changing this method, get(), the fields, the constructor and
   * create() together.
   */
  public static HyperPayViewModel newInstance(ImageLoader imageLoader,
      CuraCheckedIdUseCase curaUseCase, CuraPaymentMethodUseCase curaPaymentUsecase,
      UserPreference userPreference, CuraPaymentStatusUseCase curaPaymentStatusUseCase) {
    return new HyperPayViewModel(imageLoader, curaUseCase, curaPaymentUsecase, userPreference, curaPaymentStatusUseCase);
  }
}
