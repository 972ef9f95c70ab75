/*
 * Supplies CategoriesViewModel instances. The image loader, user preference and main category use
 * case providers are stored once, and each get() resolves all three and passes them to
 * newInstance.
 */
package com.kr.ui_component.product.category_component;

import coil.ImageLoader;

import com.kr.component_interactors.usecase.product.cateogry.MainCategoryUseCase;
import com.kr.prefrencedatastore.UserPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoriesViewModel_Factory implements Factory<CategoriesViewModel> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<UserPreference> userPreferenceProvider;

  private final Provider<MainCategoryUseCase> categoriesUseCaseProvider;

  public CategoriesViewModel_Factory(Provider<ImageLoader> imageLoaderProvider,
      Provider<UserPreference> userPreferenceProvider,
      Provider<MainCategoryUseCase> categoriesUseCaseProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.userPreferenceProvider = userPreferenceProvider;
    this.categoriesUseCaseProvider = categoriesUseCaseProvider;
  }

  @Override
  public CategoriesViewModel get() {
    // No caching happens here: two get() calls construct two view models, which share dependencies
    // only if the providers do.
    return newInstance(imageLoaderProvider.get(), userPreferenceProvider.get(), categoriesUseCaseProvider.get());
  }

  public static CategoriesViewModel_Factory create(Provider<ImageLoader> imageLoaderProvider,
      Provider<UserPreference> userPreferenceProvider,
      Provider<MainCategoryUseCase> categoriesUseCaseProvider) {
    return new CategoriesViewModel_Factory(imageLoaderProvider, userPreferenceProvider, categoriesUseCaseProvider);
  }

  /**
   * The parameter order (image loader, user preference, use case) mirrors the CategoriesViewModel
   * constructor. Swapping the first two would not compile, because their types differ.
   */
  public static CategoriesViewModel newInstance(ImageLoader imageLoader,
      UserPreference userPreference, MainCategoryUseCase categoriesUseCase) {
    return new CategoriesViewModel(imageLoader, userPreference, categoriesUseCase);
  }
}
