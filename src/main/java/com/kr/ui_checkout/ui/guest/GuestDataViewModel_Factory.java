/*
 * Builds GuestDataViewModel instances for dependency injection from four providers: image loader,
 * user preferences, the guest data validation use case and the use case that stores guest data in
 * the cart. Each get() resolves all four and passes them to newInstance, which calls the
 * constructor. No view model is kept, so every get() produces a new one.
 */
package com.kr.ui_checkout.ui.guest;

import coil.ImageLoader;

import com.kr.checkout_interactors.usecase.SetGuestDataToCartUseCase;
import com.kr.checkout_interactors.usecase.ValidateGuestDataUseCase;
import com.kr.prefrencedatastore.UserPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuestDataViewModel_Factory implements Factory<GuestDataViewModel> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<UserPreference> userPreferenceProvider;

  private final Provider<ValidateGuestDataUseCase> validateGuestDataUseCaseProvider;

  private final Provider<SetGuestDataToCartUseCase> setGuestDataToCartUseCaseProvider;

  public GuestDataViewModel_Factory(Provider<ImageLoader> imageLoaderProvider,
      Provider<UserPreference> userPreferenceProvider,
      Provider<ValidateGuestDataUseCase> validateGuestDataUseCaseProvider,
      Provider<SetGuestDataToCartUseCase> setGuestDataToCartUseCaseProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.userPreferenceProvider = userPreferenceProvider;
    this.validateGuestDataUseCaseProvider = validateGuestDataUseCaseProvider;
    this.setGuestDataToCartUseCaseProvider = setGuestDataToCartUseCaseProvider;
  }

  @Override
  public GuestDataViewModel get() {
    // The order image loader, user preference, validate use case, set use case must match the
    // newInstance signature. Reordering would not compile where types differ, but swapping two
    // parameters of the same type would pass silently.
    return newInstance(imageLoaderProvider.get(), userPreferenceProvider.get(), validateGuestDataUseCaseProvider.get(), setGuestDataToCartUseCaseProvider.get());
  }

  /**
   * The static create is equivalent to the public constructor; both only store the four providers
   * and resolve nothing until get().
   */
  public static GuestDataViewModel_Factory create(Provider<ImageLoader> imageLoaderProvider,
      Provider<UserPreference> userPreferenceProvider,
      Provider<ValidateGuestDataUseCase> validateGuestDataUseCaseProvider,
      Provider<SetGuestDataToCartUseCase> setGuestDataToCartUseCaseProvider) {
    return new GuestDataViewModel_Factory(imageLoaderProvider, userPreferenceProvider, validateGuestDataUseCaseProvider, setGuestDataToCartUseCaseProvider);
  }

  /**
   * Constructs the view model from four already-resolved dependencies without consulting any
   * provider.
   */
  public static GuestDataViewModel newInstance(ImageLoader imageLoader,
      UserPreference userPreference, ValidateGuestDataUseCase validateGuestDataUseCase,
      SetGuestDataToCartUseCase setGuestDataToCartUseCase) {
    return new GuestDataViewModel(imageLoader, userPreference, validateGuestDataUseCase, setGuestDataToCartUseCase);
  }
}
