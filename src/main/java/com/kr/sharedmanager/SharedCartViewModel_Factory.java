/*
 * Constructs SharedCartViewModel for Dagger from twenty dependencies: a Coil image loader, user
 * preferences, twelve cart use cases, four notify use cases and two city and district use cases.
 * The constructor, or create, only stores one provider per dependency. get() resolves all twenty
 * providers and forwards the results to newInstance, which calls the view model constructor.
 * Nothing is cached here, so each get() call builds a fresh view model from whatever the providers
 * return at that moment.
 */
package com.kr.sharedmanager;

import coil.ImageLoader;

import com.kr.cart_interactors.AddBundleProductToCartUseCase;
import com.kr.cart_interactors.AddProductUseCase;
import com.kr.cart_interactors.CartInfoUseCase;
import com.kr.cart_interactors.CreateCartUseCase;
import com.kr.cart_interactors.DeleteBundleProductUseCase;
import com.kr.cart_interactors.DeleteCartAllUseCase;
import com.kr.cart_interactors.DeleteCartItemUseCase;
import com.kr.cart_interactors.GetCartDetailsUseCase;
import com.kr.cart_interactors.GetCartQuantityUseCase;
import com.kr.cart_interactors.MergeCartUseCase;
import com.kr.cart_interactors.UpdateCartBundleProductQuantityUseCase;
import com.kr.cart_interactors.UpdateCartItemUseCase;
import com.kr.cart_interactors.notify.CreateNotifyUseCase;
import com.kr.cart_interactors.notify.DeleteNotifyUseCase;
import com.kr.cart_interactors.notify.GetChannelsUseCase;
import com.kr.cart_interactors.notify.GetNotifiedProductsUseCase;
import com.kr.core_interactors.usecase.CitiesUseCase;
import com.kr.core_interactors.usecase.DistrictUseCase;
import com.kr.prefrencedatastore.UserPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedCartViewModel_Factory implements Factory<SharedCartViewModel> {
  /**
   * The image loader handed to the view model; like every field here, it is resolved only when
   * get() runs.
   */
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<UserPreference> userPreferenceProvider;

  private final Provider<CartInfoUseCase> cartInfoUseCaseProvider;

  private final Provider<CreateCartUseCase> createCartUseCaseProvider;

  private final Provider<MergeCartUseCase> mergeCartUseCaseProvider;

  private final Provider<DeleteCartAllUseCase> deleteAllCartUseCaseProvider;

  private final Provider<GetCartQuantityUseCase> getCartQuantityUseCaseProvider;

  private final Provider<CreateNotifyUseCase> createNotifyUseCaseProvider;

  /**
   * The field is named getNotify but holds GetNotifiedProductsUseCase; its value becomes the ninth
   * constructor argument.
   */
  private final Provider<GetNotifiedProductsUseCase> getNotifyUseCaseProvider;

  private final Provider<DeleteNotifyUseCase> deleteNotifyUseCaseProvider;

  private final Provider<CitiesUseCase> citiesUseCaseProvider;

  private final Provider<DistrictUseCase> districtUseCaseProvider;

  /**
   * GetChannelsUseCase comes from the notify package, so it sits with the other notify
   * dependencies, though it is passed thirteenth.
   */
  private final Provider<GetChannelsUseCase> getChannelsUseCaseProvider;

  private final Provider<AddProductUseCase> addProductUseCaseProvider;

  private final Provider<DeleteCartItemUseCase> deleteCartItemUseCaseProvider;

  private final Provider<DeleteBundleProductUseCase> deleteBundleProductUseCaseProvider;

  /**
   * The type, UpdateCartBundleProductQuantityUseCase, is longer than the field name; it feeds the
   * seventeenth argument, between bundle deletion and item update.
   */
  private final Provider<UpdateCartBundleProductQuantityUseCase> updateCartBundleProductUseCaseProvider;

  private final Provider<UpdateCartItemUseCase> updateCartItemUseCaseProvider;

  private final Provider<AddBundleProductToCartUseCase> addBundleProductToCartUseCaseProvider;

  private final Provider<GetCartDetailsUseCase> getCartDetailsUseCaseProvider;

  /**
   * The constructor only stores providers and resolves none of them, so creating the factory
   * builds no dependency. The parameter order matches create and newInstance, which forward their
   * arguments by position.
   */
  public SharedCartViewModel_Factory(Provider<ImageLoader> imageLoaderProvider,
      Provider<UserPreference> userPreferenceProvider,
      Provider<CartInfoUseCase> cartInfoUseCaseProvider,
      Provider<CreateCartUseCase> createCartUseCaseProvider,
      Provider<MergeCartUseCase> mergeCartUseCaseProvider,
      Provider<DeleteCartAllUseCase> deleteAllCartUseCaseProvider,
      Provider<GetCartQuantityUseCase> getCartQuantityUseCaseProvider,
      Provider<CreateNotifyUseCase> createNotifyUseCaseProvider,
      Provider<GetNotifiedProductsUseCase> getNotifyUseCaseProvider,
      Provider<DeleteNotifyUseCase> deleteNotifyUseCaseProvider,
      Provider<CitiesUseCase> citiesUseCaseProvider,
      Provider<DistrictUseCase> districtUseCaseProvider,
      Provider<GetChannelsUseCase> getChannelsUseCaseProvider,
      Provider<AddProductUseCase> addProductUseCaseProvider,
      Provider<DeleteCartItemUseCase> deleteCartItemUseCaseProvider,
      Provider<DeleteBundleProductUseCase> deleteBundleProductUseCaseProvider,
      Provider<UpdateCartBundleProductQuantityUseCase> updateCartBundleProductUseCaseProvider,
      Provider<UpdateCartItemUseCase> updateCartItemUseCaseProvider,
      Provider<AddBundleProductToCartUseCase> addBundleProductToCartUseCaseProvider,
      Provider<GetCartDetailsUseCase> getCartDetailsUseCaseProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.userPreferenceProvider = userPreferenceProvider;
    this.cartInfoUseCaseProvider = cartInfoUseCaseProvider;
    this.createCartUseCaseProvider = createCartUseCaseProvider;
    this.mergeCartUseCaseProvider = mergeCartUseCaseProvider;
    this.deleteAllCartUseCaseProvider = deleteAllCartUseCaseProvider;
    this.getCartQuantityUseCaseProvider = getCartQuantityUseCaseProvider;
    this.createNotifyUseCaseProvider = createNotifyUseCaseProvider;
    this.getNotifyUseCaseProvider = getNotifyUseCaseProvider;
    this.deleteNotifyUseCaseProvider = deleteNotifyUseCaseProvider;
    this.citiesUseCaseProvider = citiesUseCaseProvider;
    this.districtUseCaseProvider = districtUseCaseProvider;
    this.getChannelsUseCaseProvider = getChannelsUseCaseProvider;
    this.addProductUseCaseProvider = addProductUseCaseProvider;
    this.deleteCartItemUseCaseProvider = deleteCartItemUseCaseProvider;
    this.deleteBundleProductUseCaseProvider = deleteBundleProductUseCaseProvider;
    this.updateCartBundleProductUseCaseProvider = updateCartBundleProductUseCaseProvider;
    this.updateCartItemUseCaseProvider = updateCartItemUseCaseProvider;
    this.addBundleProductToCartUseCaseProvider = addBundleProductToCartUseCaseProvider;
    this.getCartDetailsUseCaseProvider = getCartDetailsUseCaseProvider;
  }

  @Override
  public SharedCartViewModel get() {
    // Java evaluates these arguments left to right, so the providers resolve in declaration order.
    // If one get() throws, the later providers are never asked and no view model is built. All
    // twenty parameter types differ, so swapping two arguments here fails to compile instead of
    // wiring the wrong dependency.
    return newInstance(imageLoaderProvider.get(), userPreferenceProvider.get(), cartInfoUseCaseProvider.get(), createCartUseCaseProvider.get(), mergeCartUseCaseProvider.get(), deleteAllCartUseCaseProvider.get(), getCartQuantityUseCaseProvider.get(), createNotifyUseCaseProvider.get(), getNotifyUseCaseProvider.get(), deleteNotifyUseCaseProvider.get(), citiesUseCaseProvider.get(), districtUseCaseProvider.get(), getChannelsUseCaseProvider.get(), addProductUseCaseProvider.get(), deleteCartItemUseCaseProvider.get(), deleteBundleProductUseCaseProvider.get(), updateCartBundleProductUseCaseProvider.get(), updateCartItemUseCaseProvider.get(), addBundleProductToCartUseCaseProvider.get(), getCartDetailsUseCaseProvider.get());
  }

  /**
   * A static wrapper around the constructor with the same twenty providers in the same order; it
   * stores them and resolves nothing.
   */
  public static SharedCartViewModel_Factory create(Provider<ImageLoader> imageLoaderProvider,
      Provider<UserPreference> userPreferenceProvider,
      Provider<CartInfoUseCase> cartInfoUseCaseProvider,
      Provider<CreateCartUseCase> createCartUseCaseProvider,
      Provider<MergeCartUseCase> mergeCartUseCaseProvider,
      Provider<DeleteCartAllUseCase> deleteAllCartUseCaseProvider,
      Provider<GetCartQuantityUseCase> getCartQuantityUseCaseProvider,
      Provider<CreateNotifyUseCase> createNotifyUseCaseProvider,
      Provider<GetNotifiedProductsUseCase> getNotifyUseCaseProvider,
      Provider<DeleteNotifyUseCase> deleteNotifyUseCaseProvider,
      Provider<CitiesUseCase> citiesUseCaseProvider,
      Provider<DistrictUseCase> districtUseCaseProvider,
      Provider<GetChannelsUseCase> getChannelsUseCaseProvider,
      Provider<AddProductUseCase> addProductUseCaseProvider,
      Provider<DeleteCartItemUseCase> deleteCartItemUseCaseProvider,
      Provider<DeleteBundleProductUseCase> deleteBundleProductUseCaseProvider,
      Provider<UpdateCartBundleProductQuantityUseCase> updateCartBundleProductUseCaseProvider,
      Provider<UpdateCartItemUseCase> updateCartItemUseCaseProvider,
      Provider<AddBundleProductToCartUseCase> addBundleProductToCartUseCaseProvider,
      Provider<GetCartDetailsUseCase> getCartDetailsUseCaseProvider) {
    return new SharedCartViewModel_Factory(imageLoaderProvider, userPreferenceProvider, cartInfoUseCaseProvider, createCartUseCaseProvider, mergeCartUseCaseProvider, deleteAllCartUseCaseProvider, getCartQuantityUseCaseProvider, createNotifyUseCaseProvider, getNotifyUseCaseProvider, deleteNotifyUseCaseProvider, citiesUseCaseProvider, districtUseCaseProvider, getChannelsUseCaseProvider, addProductUseCaseProvider, deleteCartItemUseCaseProvider, deleteBundleProductUseCaseProvider, updateCartBundleProductUseCaseProvider, updateCartItemUseCaseProvider, addBundleProductToCartUseCaseProvider, getCartDetailsUseCaseProvider);
  }

  /**
   * Builds the view model straight from dependencies that are already resolved, so tests or manual
   * wiring can skip providers. get() also goes through here, which keeps construction in one
   * place.
   */
  public static SharedCartViewModel newInstance(ImageLoader imageLoader,
      UserPreference userPreference, CartInfoUseCase cartInfoUseCase,
      CreateCartUseCase createCartUseCase, MergeCartUseCase mergeCartUseCase,
      DeleteCartAllUseCase deleteAllCartUseCase, GetCartQuantityUseCase getCartQuantityUseCase,
      CreateNotifyUseCase createNotifyUseCase, GetNotifiedProductsUseCase getNotifyUseCase,
      DeleteNotifyUseCase deleteNotifyUseCase, CitiesUseCase citiesUseCase,
      DistrictUseCase districtUseCase, GetChannelsUseCase getChannelsUseCase,
      AddProductUseCase addProductUseCase, DeleteCartItemUseCase deleteCartItemUseCase,
      DeleteBundleProductUseCase deleteBundleProductUseCase,
      UpdateCartBundleProductQuantityUseCase updateCartBundleProductUseCase,
      UpdateCartItemUseCase updateCartItemUseCase,
      AddBundleProductToCartUseCase addBundleProductToCartUseCase,
      GetCartDetailsUseCase getCartDetailsUseCase) {
    // The arguments follow the SharedCartViewModel constructor order one to one, from the image
    // loader first to the cart-details use case last.
    return new SharedCartViewModel(imageLoader, userPreference, cartInfoUseCase, createCartUseCase, mergeCartUseCase, deleteAllCartUseCase, getCartQuantityUseCase, createNotifyUseCase, getNotifyUseCase, deleteNotifyUseCase, citiesUseCase, districtUseCase, getChannelsUseCase, addProductUseCase, deleteCartItemUseCase, deleteBundleProductUseCase, updateCartBundleProductUseCase, updateCartItemUseCase, addBundleProductToCartUseCase, getCartDetailsUseCase);
  }
}
