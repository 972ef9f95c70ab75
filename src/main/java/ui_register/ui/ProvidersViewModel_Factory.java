/*
 * Builds a ProvidersViewModel from six providers: a ProvidresUseCase, two Twitter use cases, a
 * Google authentication use case, a third-party authentication use case and a Coil ImageLoader.
 * The factory keeps only providers, so no dependency is created until get() runs. get() resolves
 * all six and hands them to newInstance, which forwards them by position to the view model's
 * constructor.
 */
package ui_register.ui;

import coil.ImageLoader;

import com.kr.authentication_interactors.usecase.GoogleAuthenticateUseCase;
import com.kr.authentication_interactors.usecase.ProvidresUseCase;
import com.kr.authentication_interactors.usecase.ThirdPartyAuthenticationUseCase;
import com.kr.authentication_interactors.usecase.TwitterAuthenticateUseCase;
import com.kr.authentication_interactors.usecase.TwitterProviderUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProvidersViewModel_Factory implements Factory<ProvidersViewModel> {
  /**
   * Each field holds a provider rather than a value. That lets the factory exist before its
   * dependencies do, and it asks for them afresh for each view model.
   */
  private final Provider<ProvidresUseCase> providresUseCaseProvider;

  private final Provider<TwitterProviderUseCase> twitterProviderUseCaseProvider;

  private final Provider<TwitterAuthenticateUseCase> twitterAuthenticateUseCaseProvider;

  private final Provider<GoogleAuthenticateUseCase> googleAuthenticateUseCaseProvider;

  private final Provider<ThirdPartyAuthenticationUseCase> thirdPartyAuthenticationUseCaseProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public ProvidersViewModel_Factory(Provider<ProvidresUseCase> providresUseCaseProvider,
      Provider<TwitterProviderUseCase> twitterProviderUseCaseProvider,
      Provider<TwitterAuthenticateUseCase> twitterAuthenticateUseCaseProvider,
      Provider<GoogleAuthenticateUseCase> googleAuthenticateUseCaseProvider,
      Provider<ThirdPartyAuthenticationUseCase> thirdPartyAuthenticationUseCaseProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.providresUseCaseProvider = providresUseCaseProvider;
    this.twitterProviderUseCaseProvider = twitterProviderUseCaseProvider;
    this.twitterAuthenticateUseCaseProvider = twitterAuthenticateUseCaseProvider;
    this.googleAuthenticateUseCaseProvider = googleAuthenticateUseCaseProvider;
    this.thirdPartyAuthenticationUseCaseProvider = thirdPartyAuthenticationUseCaseProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public ProvidersViewModel get() {
    // Java evaluates the arguments left to right, so the providers are queried in constructor
    // order. If any provider throws, no view model is built and the exception passes to the
    // caller.
    return newInstance(providresUseCaseProvider.get(), twitterProviderUseCaseProvider.get(), twitterAuthenticateUseCaseProvider.get(), googleAuthenticateUseCaseProvider.get(), thirdPartyAuthenticationUseCaseProvider.get(), imageLoaderProvider.get());
  }

  /**
   * Equivalent to the public constructor; both only store the six providers and never call them.
   */
  public static ProvidersViewModel_Factory create(
      Provider<ProvidresUseCase> providresUseCaseProvider,
      Provider<TwitterProviderUseCase> twitterProviderUseCaseProvider,
      Provider<TwitterAuthenticateUseCase> twitterAuthenticateUseCaseProvider,
      Provider<GoogleAuthenticateUseCase> googleAuthenticateUseCaseProvider,
      Provider<ThirdPartyAuthenticationUseCase> thirdPartyAuthenticationUseCaseProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new ProvidersViewModel_Factory(providresUseCaseProvider, twitterProviderUseCaseProvider, twitterAuthenticateUseCaseProvider, googleAuthenticateUseCaseProvider, thirdPartyAuthenticationUseCaseProvider, imageLoaderProvider);
  }

  /**
   * Builds the view model directly for callers that already hold the six dependencies; the
   * argument order must mirror ProvidersViewModel's constructor.
   */
  public static ProvidersViewModel newInstance(ProvidresUseCase providresUseCase,
      TwitterProviderUseCase twitterProviderUseCase,
      TwitterAuthenticateUseCase twitterAuthenticateUseCase,
      GoogleAuthenticateUseCase googleAuthenticateUseCase,
      ThirdPartyAuthenticationUseCase thirdPartyAuthenticationUseCase, ImageLoader imageLoader) {
    return new ProvidersViewModel(providresUseCase, twitterProviderUseCase, twitterAuthenticateUseCase, googleAuthenticateUseCase, thirdPartyAuthenticationUseCase, imageLoader);
  }
}
