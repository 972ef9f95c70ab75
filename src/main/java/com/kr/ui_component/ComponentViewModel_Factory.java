/*
 * Builds ComponentViewModel instances for Dagger. The constructor stores one Provider per
 * dependency, and each get() call asks all seven providers for a value. It then passes the results
 * to newInstance, which calls the view model constructor. create() is a static route to the same
 * constructor, and newInstance lets a caller that already holds the seven dependencies skip the
 * providers.
 */
package com.kr.ui_component;

import coil.ImageLoader;

import com.kr.component_interactors.usecase.ComponentsUseCase;
import com.kr.component_interactors.usecase.PagesByUidUseCase;
import com.kr.component_interactors.usecase.PagesUseCase;
import com.kr.core_interactors.usecase.CountryCodeUseCase;
import com.kr.core_interactors.usecase.VimeoUseCase;
import com.kr.prefrencedatastore.UserPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComponentViewModel_Factory implements Factory<ComponentViewModel> {
  private final Provider<UserPreference> userPreferenceProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<PagesUseCase> pageUseCaseProvider;

  private final Provider<PagesByUidUseCase> pagesByUidUseCaseProvider;

  private final Provider<ComponentsUseCase> userCaseProvider;

  private final Provider<VimeoUseCase> vimeoUseCaseProvider;

  private final Provider<CountryCodeUseCase> countryCodeUseCaseProvider;

  public ComponentViewModel_Factory(Provider<UserPreference> userPreferenceProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<PagesUseCase> pageUseCaseProvider,
      Provider<PagesByUidUseCase> pagesByUidUseCaseProvider,
      Provider<ComponentsUseCase> userCaseProvider, Provider<VimeoUseCase> vimeoUseCaseProvider,
      Provider<CountryCodeUseCase> countryCodeUseCaseProvider) {
    // Only the provider references are kept here. No dependency is requested until get() runs, so
    // building the factory does not build any use case or image loader.
    this.userPreferenceProvider = userPreferenceProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.pageUseCaseProvider = pageUseCaseProvider;
    this.pagesByUidUseCaseProvider = pagesByUidUseCaseProvider;
    this.userCaseProvider = userCaseProvider;
    this.vimeoUseCaseProvider = vimeoUseCaseProvider;
    this.countryCodeUseCaseProvider = countryCodeUseCaseProvider;
  }

  @Override
  public ComponentViewModel get() {
    // Every call makes a new ComponentViewModel. Whether its dependencies are shared between view
    // models depends on what each Provider returns, not on this factory.
    return newInstance(userPreferenceProvider.get(), imageLoaderProvider.get(), pageUseCaseProvider.get(), pagesByUidUseCaseProvider.get(), userCaseProvider.get(), vimeoUseCaseProvider.get(), countryCodeUseCaseProvider.get());
  }

  /**
   * Takes the same seven providers in the same order as the constructor, so the two stay
   * interchangeable.
   */
  public static ComponentViewModel_Factory create(
      Provider<UserPreference> userPreferenceProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<PagesUseCase> pageUseCaseProvider,
      Provider<PagesByUidUseCase> pagesByUidUseCaseProvider,
      Provider<ComponentsUseCase> userCaseProvider, Provider<VimeoUseCase> vimeoUseCaseProvider,
      Provider<CountryCodeUseCase> countryCodeUseCaseProvider) {
    return new ComponentViewModel_Factory(userPreferenceProvider, imageLoaderProvider, pageUseCaseProvider, pagesByUidUseCaseProvider, userCaseProvider, vimeoUseCaseProvider, countryCodeUseCaseProvider);
  }

  public static ComponentViewModel newInstance(UserPreference userPreference,
      ImageLoader imageLoader, PagesUseCase pageUseCase, PagesByUidUseCase pagesByUidUseCase,
      ComponentsUseCase userCase, VimeoUseCase vimeoUseCase,
      CountryCodeUseCase countryCodeUseCase) {
    // Arguments go straight to the ComponentViewModel constructor in this order. The component use
    // case arrives under the name userCase.
    return new ComponentViewModel(userPreference, imageLoader, pageUseCase, pagesByUidUseCase, userCase, vimeoUseCase, countryCodeUseCase);
  }
}
