/*
 * Creates ComponentViewModel objects from four Dagger providers: image loader, user preference,
 * components use case and product-list-by-reference use case. The providers are stored at
 * construction and resolved on each get() before the call to newInstance.
 */
package com.kr.ui_component.product;

import coil.ImageLoader;

import com.kr.cart_interactors.ProductListByReferenceUseCase;
import com.kr.component_interactors.usecase.ComponentsUseCase;
import com.kr.prefrencedatastore.UserPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComponentViewModel_Factory implements Factory<ComponentViewModel> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<UserPreference> userPreferenceProvider;

  private final Provider<ComponentsUseCase> componentUseCaseProvider;

  private final Provider<ProductListByReferenceUseCase> productListByReferenceUseCaseProvider;

  public ComponentViewModel_Factory(Provider<ImageLoader> imageLoaderProvider,
      Provider<UserPreference> userPreferenceProvider,
      Provider<ComponentsUseCase> componentUseCaseProvider,
      Provider<ProductListByReferenceUseCase> productListByReferenceUseCaseProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.userPreferenceProvider = userPreferenceProvider;
    this.componentUseCaseProvider = componentUseCaseProvider;
    this.productListByReferenceUseCaseProvider = productListByReferenceUseCaseProvider;
  }

  @Override
  public ComponentViewModel get() {
    // Each get() calls every provider once, in the order the constructor declares them. If a
    // provider throws, the view model is never constructed.
    return newInstance(imageLoaderProvider.get(), userPreferenceProvider.get(), componentUseCaseProvider.get(), productListByReferenceUseCaseProvider.get());
  }

  /**
   * Static counterpart to the constructor. It stores the providers without resolving any of them,
   * so dependencies are fetched only when get() is called.
   */
  public static ComponentViewModel_Factory create(Provider<ImageLoader> imageLoaderProvider,
      Provider<UserPreference> userPreferenceProvider,
      Provider<ComponentsUseCase> componentUseCaseProvider,
      Provider<ProductListByReferenceUseCase> productListByReferenceUseCaseProvider) {
    return new ComponentViewModel_Factory(imageLoaderProvider, userPreferenceProvider, componentUseCaseProvider, productListByReferenceUseCaseProvider);
  }

  /**
   * The argument order must match ComponentViewModel's constructor, which takes the image loader
   * first and the user preference second, the reverse of BrandsViewModel.
   */
  public static ComponentViewModel newInstance(ImageLoader imageLoader,
      UserPreference userPreference, ComponentsUseCase componentUseCase,
      ProductListByReferenceUseCase productListByReferenceUseCase) {
    return new ComponentViewModel(imageLoader, userPreference, componentUseCase, productListByReferenceUseCase);
  }
}
