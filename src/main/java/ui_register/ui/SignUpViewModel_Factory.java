/*
 * Builds a SignUpViewModel from five providers: a Coil ImageLoader, titles and gender use cases
 * from the core interactors, and verification and signup use cases from the authentication
 * interactors. The constructor and create only store the providers. get() resolves each one once,
 * left to right, and passes them to newInstance, which calls the view model's constructor in the
 * same order.
 */
package ui_register.ui;

import coil.ImageLoader;

import com.kr.authentication_interactors.usecase.SignupUseCase;
import com.kr.authentication_interactors.usecase.VerificationUseCase;
import com.kr.core_interactors.usecase.GenderUseCase;
import com.kr.core_interactors.usecase.TitlesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpViewModel_Factory implements Factory<SignUpViewModel> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<TitlesUseCase> titlesUseCaseProvider;

  private final Provider<GenderUseCase> genderUseCaseProvider;

  private final Provider<VerificationUseCase> verificationUseCaseProvider;

  private final Provider<SignupUseCase> signupUseCaseProvider;

  public SignUpViewModel_Factory(Provider<ImageLoader> imageLoaderProvider,
      Provider<TitlesUseCase> titlesUseCaseProvider,
      Provider<GenderUseCase> genderUseCaseProvider,
      Provider<VerificationUseCase> verificationUseCaseProvider,
      Provider<SignupUseCase> signupUseCaseProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.titlesUseCaseProvider = titlesUseCaseProvider;
    this.genderUseCaseProvider = genderUseCaseProvider;
    this.verificationUseCaseProvider = verificationUseCaseProvider;
    this.signupUseCaseProvider = signupUseCaseProvider;
  }

  @Override
  public SignUpViewModel get() {
    // Returns a fresh view model on each call. An exception from any provider stops construction
    // and reaches the caller.
    return newInstance(imageLoaderProvider.get(), titlesUseCaseProvider.get(), genderUseCaseProvider.get(), verificationUseCaseProvider.get(), signupUseCaseProvider.get());
  }

  /**
   * Equivalent to the constructor; a static entry point that takes the same five providers.
   */
  public static SignUpViewModel_Factory create(Provider<ImageLoader> imageLoaderProvider,
      Provider<TitlesUseCase> titlesUseCaseProvider,
      Provider<GenderUseCase> genderUseCaseProvider,
      Provider<VerificationUseCase> verificationUseCaseProvider,
      Provider<SignupUseCase> signupUseCaseProvider) {
    return new SignUpViewModel_Factory(imageLoaderProvider, titlesUseCaseProvider, genderUseCaseProvider, verificationUseCaseProvider, signupUseCaseProvider);
  }

  /**
   * Lets the view model be built from plain instances, skipping providers entirely.
   */
  public static SignUpViewModel newInstance(ImageLoader imageLoader, TitlesUseCase titlesUseCase,
      GenderUseCase genderUseCase, VerificationUseCase verificationUseCase,
      SignupUseCase signupUseCase) {
    return new SignUpViewModel(imageLoader, titlesUseCase, genderUseCase, verificationUseCase, signupUseCase);
  }
}
