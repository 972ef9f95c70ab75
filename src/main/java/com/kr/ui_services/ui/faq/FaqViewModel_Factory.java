/*
 * Builds FaqViewModel objects from three providers: the constructor only stores them, and each
 * get() call reads one value from every provider and passes the three values to newInstance, which
 * calls the view model constructor.
 */
package com.kr.ui_services.ui.faq;

import coil.ImageLoader;

import com.kr.prefrencedatastore.UserPreference;
import com.kr.services_interactors.FaqDataUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FaqViewModel_Factory implements Factory<FaqViewModel> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<FaqDataUseCase> faqDataUseCaseProvider;

  private final Provider<UserPreference> userPreferenceProvider;

  public FaqViewModel_Factory(Provider<ImageLoader> imageLoaderProvider,
      Provider<FaqDataUseCase> faqDataUseCaseProvider,
      Provider<UserPreference> userPreferenceProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.faqDataUseCaseProvider = faqDataUseCaseProvider;
    this.userPreferenceProvider = userPreferenceProvider;
  }

  @Override
  public FaqViewModel get() {
    // Every call asks all three providers again and returns a new view model; whether the
    // dependencies are shared between calls depends on how each provider is bound.
    return newInstance(imageLoaderProvider.get(), faqDataUseCaseProvider.get(), userPreferenceProvider.get());
  }

  public static FaqViewModel_Factory create(Provider<ImageLoader> imageLoaderProvider,
      Provider<FaqDataUseCase> faqDataUseCaseProvider,
      Provider<UserPreference> userPreferenceProvider) {
    return new FaqViewModel_Factory(imageLoaderProvider, faqDataUseCaseProvider, userPreferenceProvider);
  }

  /**
   * Usable without providers when the dependencies are already at hand; the argument order must
   * follow the FaqViewModel constructor.
   */
  public static FaqViewModel newInstance(ImageLoader imageLoader, FaqDataUseCase faqDataUseCase,
      UserPreference userPreference) {
    return new FaqViewModel(imageLoader, faqDataUseCase, userPreference);
  }
}
