/*
 * Builds LoginViewModel objects for Dagger. The factory holds one Provider per constructor
 * dependency, and each get() pulls a value from every provider and passes them to newInstance,
 * which calls the constructor. create() is how the dependency graph obtains the factory.
 * newInstance lets a caller pass ready-made dependencies without any providers.
 */
package com.kr.ui_login.ui;

import coil.ImageLoader;

import com.kr.authentication_interactors.usecase.ForgetPasswordTokenUseCase;
import com.kr.authentication_interactors.usecase.LoginUseCase;
import com.kr.authentication_interactors.usecase.PhoneValidationUseCase;
import com.kr.prefrencedatastore.UserPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<LoginUseCase> userCaseProvider;

  private final Provider<PhoneValidationUseCase> phoneValidationUseCaseProvider;

  private final Provider<ForgetPasswordTokenUseCase> forgetPasswordTokenUseCaseProvider;

  private final Provider<UserPreference> userPreferenceProvider;

  /**
   * Only stores the providers, so building the factory resolves nothing; any failure to produce a
   * dependency shows up later, in get().
   */
  public LoginViewModel_Factory(Provider<ImageLoader> imageLoaderProvider,
      Provider<LoginUseCase> userCaseProvider,
      Provider<PhoneValidationUseCase> phoneValidationUseCaseProvider,
      Provider<ForgetPasswordTokenUseCase> forgetPasswordTokenUseCaseProvider,
      Provider<UserPreference> userPreferenceProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.userCaseProvider = userCaseProvider;
    this.phoneValidationUseCaseProvider = phoneValidationUseCaseProvider;
    this.forgetPasswordTokenUseCaseProvider = forgetPasswordTokenUseCaseProvider;
    this.userPreferenceProvider = userPreferenceProvider;
  }

  @Override
  public LoginViewModel get() {
    // Asks all five providers again on every call, in constructor order, so two get() calls return
    // two separate LoginViewModel objects.
    return newInstance(imageLoaderProvider.get(), userCaseProvider.get(), phoneValidationUseCaseProvider.get(), forgetPasswordTokenUseCaseProvider.get(), userPreferenceProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<ImageLoader> imageLoaderProvider,
      Provider<LoginUseCase> userCaseProvider,
      Provider<PhoneValidationUseCase> phoneValidationUseCaseProvider,
      Provider<ForgetPasswordTokenUseCase> forgetPasswordTokenUseCaseProvider,
      Provider<UserPreference> userPreferenceProvider) {
    return new LoginViewModel_Factory(imageLoaderProvider, userCaseProvider, phoneValidationUseCaseProvider, forgetPasswordTokenUseCaseProvider, userPreferenceProvider);
  }

  /**
   * The one place that maps the five values onto the LoginViewModel constructor; tests or other
   * callers with their own instances can use it directly.
   */
  public static LoginViewModel newInstance(ImageLoader imageLoader, LoginUseCase userCase,
      PhoneValidationUseCase phoneValidationUseCase,
      ForgetPasswordTokenUseCase forgetPasswordTokenUseCase, UserPreference userPreference) {
    return new LoginViewModel(imageLoader, userCase, phoneValidationUseCase, forgetPasswordTokenUseCase, userPreference);
  }
}
