/*
 * Builds a SearchViewModel for dependency injection from five Provider references: an image
 * loader, user preferences and three search use cases. create() wires the providers in. Each get()
 * resolves every provider and passes the values to newInstance, which calls the SearchViewModel
 * constructor. The providers are the only state, so sharing of dependencies between view models
 * follows from what each Provider returns.
 */
package com.kr.ui_component.product.ui_search;

import coil.ImageLoader;

import com.kr.component_interactors.usecase.product.SaveSearchedTermUseCase;
import com.kr.component_interactors.usecase.product.SearchSuggestionUseCase;
import com.kr.component_interactors.usecase.product.SearchTermsUseCase;
import com.kr.prefrencedatastore.UserPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  /**
   * Providers are stored unresolved and only queried inside get(), so creating the factory has no
   * side effects on the dependencies.
   */
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<UserPreference> userPreferenceProvider;

  private final Provider<SearchTermsUseCase> searchTermsUseCaseProvider;

  private final Provider<SaveSearchedTermUseCase> saveSearchedTermUseCaseProvider;

  private final Provider<SearchSuggestionUseCase> searchSuggestionUseCaseProvider;

  public SearchViewModel_Factory(Provider<ImageLoader> imageLoaderProvider,
      Provider<UserPreference> userPreferenceProvider,
      Provider<SearchTermsUseCase> searchTermsUseCaseProvider,
      Provider<SaveSearchedTermUseCase> saveSearchedTermUseCaseProvider,
      Provider<SearchSuggestionUseCase> searchSuggestionUseCaseProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.userPreferenceProvider = userPreferenceProvider;
    this.searchTermsUseCaseProvider = searchTermsUseCaseProvider;
    this.saveSearchedTermUseCaseProvider = saveSearchedTermUseCaseProvider;
    this.searchSuggestionUseCaseProvider = searchSuggestionUseCaseProvider;
  }

  @Override
  public SearchViewModel get() {
    // Each call yields a new SearchViewModel. The lookups run in constructor order, and an
    // exception from any provider stops the remaining lookups and the construction.
    return newInstance(imageLoaderProvider.get(), userPreferenceProvider.get(), searchTermsUseCaseProvider.get(), saveSearchedTermUseCaseProvider.get(), searchSuggestionUseCaseProvider.get());
  }

  public static SearchViewModel_Factory create(Provider<ImageLoader> imageLoaderProvider,
      Provider<UserPreference> userPreferenceProvider,
      Provider<SearchTermsUseCase> searchTermsUseCaseProvider,
      Provider<SaveSearchedTermUseCase> saveSearchedTermUseCaseProvider,
      Provider<SearchSuggestionUseCase> searchSuggestionUseCaseProvider) {
    return new SearchViewModel_Factory(imageLoaderProvider, userPreferenceProvider, searchTermsUseCaseProvider, saveSearchedTermUseCaseProvider, searchSuggestionUseCaseProvider);
  }

  /**
   * Direct construction path that ignores the providers. The arguments go to the SearchViewModel
   * constructor in the order received.
   */
  public static SearchViewModel newInstance(ImageLoader imageLoader, UserPreference userPreference,
      SearchTermsUseCase searchTermsUseCase, SaveSearchedTermUseCase saveSearchedTermUseCase,
      SearchSuggestionUseCase searchSuggestionUseCase) {
    return new SearchViewModel(imageLoader, userPreference, searchTermsUseCase, saveSearchedTermUseCase, searchSuggestionUseCase);
  }
}
