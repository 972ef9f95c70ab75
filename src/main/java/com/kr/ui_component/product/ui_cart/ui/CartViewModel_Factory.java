/*
 * Builds a CartViewModel for dependency injection from six Provider references held in final
 * fields. The static create() wires the providers in. Each get() asks every provider for a value
 * and hands them to newInstance, which calls the CartViewModel constructor. newInstance can also
 * be called directly with ready-made dependencies. The factory holds no other state, so whether
 * two view models share an ImageLoader or use case depends only on what each Provider returns.
 */
package com.kr.ui_component.product.ui_cart.ui;

import coil.ImageLoader;

import com.kr.cart_interactors.ApplyVoucherUseCase;
import com.kr.cart_interactors.CheckUserBlackListUseCase;
import com.kr.cart_interactors.DeleteVoucherUseCase;
import com.kr.component_interactors.usecase.product.ProductDetailsUseCase;
import com.kr.prefrencedatastore.UserPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CartViewModel_Factory implements Factory<CartViewModel> {
  /**
   * Nothing is fetched from these providers until get() runs, so building the factory itself never
   * touches the image loader, preferences or use cases.
   */
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<UserPreference> userPreferenceProvider;

  private final Provider<ApplyVoucherUseCase> applyVoucherUseCaseProvider;

  private final Provider<DeleteVoucherUseCase> deleteVoucherUseCaseProvider;

  private final Provider<CheckUserBlackListUseCase> checkUserBlackListUseCaseProvider;

  private final Provider<ProductDetailsUseCase> productDetailsUseCaseProvider;

  public CartViewModel_Factory(Provider<ImageLoader> imageLoaderProvider,
      Provider<UserPreference> userPreferenceProvider,
      Provider<ApplyVoucherUseCase> applyVoucherUseCaseProvider,
      Provider<DeleteVoucherUseCase> deleteVoucherUseCaseProvider,
      Provider<CheckUserBlackListUseCase> checkUserBlackListUseCaseProvider,
      Provider<ProductDetailsUseCase> productDetailsUseCaseProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.userPreferenceProvider = userPreferenceProvider;
    this.applyVoucherUseCaseProvider = applyVoucherUseCaseProvider;
    this.deleteVoucherUseCaseProvider = deleteVoucherUseCaseProvider;
    this.checkUserBlackListUseCaseProvider = checkUserBlackListUseCaseProvider;
    this.productDetailsUseCaseProvider = productDetailsUseCaseProvider;
  }

  @Override
  public CartViewModel get() {
    // A new CartViewModel is built on every call. The six lookups run left to right in constructor
    // order. If one provider throws, the later ones are never queried and no view model is
    // produced.
    return newInstance(imageLoaderProvider.get(), userPreferenceProvider.get(), applyVoucherUseCaseProvider.get(), deleteVoucherUseCaseProvider.get(), checkUserBlackListUseCaseProvider.get(), productDetailsUseCaseProvider.get());
  }

  public static CartViewModel_Factory create(Provider<ImageLoader> imageLoaderProvider,
      Provider<UserPreference> userPreferenceProvider,
      Provider<ApplyVoucherUseCase> applyVoucherUseCaseProvider,
      Provider<DeleteVoucherUseCase> deleteVoucherUseCaseProvider,
      Provider<CheckUserBlackListUseCase> checkUserBlackListUseCaseProvider,
      Provider<ProductDetailsUseCase> productDetailsUseCaseProvider) {
    return new CartViewModel_Factory(imageLoaderProvider, userPreferenceProvider, applyVoucherUseCaseProvider, deleteVoucherUseCaseProvider, checkUserBlackListUseCaseProvider, productDetailsUseCaseProvider);
  }

  /**
   * Skips the providers entirely. The arguments go straight to the CartViewModel constructor in
   * the same order, with no null checks added here.
   */
  public static CartViewModel newInstance(ImageLoader imageLoader, UserPreference userPreference,
      ApplyVoucherUseCase applyVoucherUseCase, DeleteVoucherUseCase deleteVoucherUseCase,
      CheckUserBlackListUseCase checkUserBlackListUseCase,
      ProductDetailsUseCase productDetailsUseCase) {
    return new CartViewModel(imageLoader, userPreference, applyVoucherUseCase, deleteVoucherUseCase, checkUserBlackListUseCase, productDetailsUseCase);
  }
}
