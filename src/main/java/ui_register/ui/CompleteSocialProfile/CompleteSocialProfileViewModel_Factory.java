/*
 * Builds a CompleteSocialProfileViewModel from three providers: user preferences, a Coil
 * ImageLoader and a CompleteSocialDataSendOTPUseCase. The constructor and create only keep the
 * providers. get() resolves all three and passes them through newInstance, whose parameter order
 * must match the view model's constructor exactly.
 */
package ui_register.ui.CompleteSocialProfile;

import coil.ImageLoader;

import com.kr.authentication_interactors.usecase.CompleteSocialDataSendOTPUseCase;
import com.kr.prefrencedatastore.UserPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompleteSocialProfileViewModel_Factory implements Factory<CompleteSocialProfileViewModel> {
  private final Provider<UserPreference> userPreferenceProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<CompleteSocialDataSendOTPUseCase> completeSocialDataSendOTPUseCaseProvider;

  public CompleteSocialProfileViewModel_Factory(Provider<UserPreference> userPreferenceProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<CompleteSocialDataSendOTPUseCase> completeSocialDataSendOTPUseCaseProvider) {
    this.userPreferenceProvider = userPreferenceProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.completeSocialDataSendOTPUseCaseProvider = completeSocialDataSendOTPUseCaseProvider;
  }

  @Override
  public CompleteSocialProfileViewModel get() {
    // The providers are asked in argument order on every call, so each get() yields a separate
    // view model built from whatever the providers return at that moment.
    return newInstance(userPreferenceProvider.get(), imageLoaderProvider.get(), completeSocialDataSendOTPUseCaseProvider.get());
  }

  public static CompleteSocialProfileViewModel_Factory create(
      Provider<UserPreference> userPreferenceProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<CompleteSocialDataSendOTPUseCase> completeSocialDataSendOTPUseCaseProvider) {
    return new CompleteSocialProfileViewModel_Factory(userPreferenceProvider, imageLoaderProvider, completeSocialDataSendOTPUseCaseProvider);
  }

  /**
   * Static, so callers that already hold the three instances can build the view model without any
   * providers.
   */
  public static CompleteSocialProfileViewModel newInstance(UserPreference userPreference,
      ImageLoader imageLoader,
      CompleteSocialDataSendOTPUseCase completeSocialDataSendOTPUseCase) {
    return new CompleteSocialProfileViewModel(userPreference, imageLoader, completeSocialDataSendOTPUseCase);
  }
}
