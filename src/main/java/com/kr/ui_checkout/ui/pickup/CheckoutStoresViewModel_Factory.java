/*
 * Builds CheckoutStoresViewModel instances from six providers for store pickup at checkout: an
 * image loader, use cases that list cities, areas and stores by area, one that finds stores by
 * location, and one that sets the pickup store on the cart. create wraps the providers in a
 * factory whose get resolves each one and hands the values to newInstance, which calls the
 * constructor in the same parameter order.
 */
package com.kr.ui_checkout.ui.pickup;

import coil.ImageLoader;

import com.kr.checkout_interactors.usecase.CheckoutAreasUseCase;
import com.kr.checkout_interactors.usecase.CheckoutCitiesUseCase;
import com.kr.checkout_interactors.usecase.SetPickupStoreToCart;
import com.kr.checkout_interactors.usecase.StoresByAreaCheckoutUseCase;
import com.kr.core_interactors.usecase.stores.FindStoresByLocationCheckoutUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckoutStoresViewModel_Factory implements Factory<CheckoutStoresViewModel> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<CheckoutCitiesUseCase> citiesUseCaseProvider;

  private final Provider<CheckoutAreasUseCase> areasUseCaseProvider;

  private final Provider<StoresByAreaCheckoutUseCase> storesByAreaUseCaseProvider;

  private final Provider<FindStoresByLocationCheckoutUseCase> storesByLocationUseCaseProvider;

  private final Provider<SetPickupStoreToCart> setPickupStoreToCartUseCaseProvider;

  public CheckoutStoresViewModel_Factory(Provider<ImageLoader> imageLoaderProvider,
      Provider<CheckoutCitiesUseCase> citiesUseCaseProvider,
      Provider<CheckoutAreasUseCase> areasUseCaseProvider,
      Provider<StoresByAreaCheckoutUseCase> storesByAreaUseCaseProvider,
      Provider<FindStoresByLocationCheckoutUseCase> storesByLocationUseCaseProvider,
      Provider<SetPickupStoreToCart> setPickupStoreToCartUseCaseProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.citiesUseCaseProvider = citiesUseCaseProvider;
    this.areasUseCaseProvider = areasUseCaseProvider;
    this.storesByAreaUseCaseProvider = storesByAreaUseCaseProvider;
    this.storesByLocationUseCaseProvider = storesByLocationUseCaseProvider;
    this.setPickupStoreToCartUseCaseProvider = setPickupStoreToCartUseCaseProvider;
  }

  @Override
  public CheckoutStoresViewModel get() {
    // Resolves all six providers on each call, so two get calls can yield view models with shared
    // or separate dependencies, depending on each provider's scope.
    return newInstance(imageLoaderProvider.get(), citiesUseCaseProvider.get(), areasUseCaseProvider.get(), storesByAreaUseCaseProvider.get(), storesByLocationUseCaseProvider.get(), setPickupStoreToCartUseCaseProvider.get());
  }

  /**
   * Only wraps the providers, and nothing is resolved until get is called, so a missing or failing
   * dependency surfaces then, not here.
   */
  public static CheckoutStoresViewModel_Factory create(Provider<ImageLoader> imageLoaderProvider,
      Provider<CheckoutCitiesUseCase> citiesUseCaseProvider,
      Provider<CheckoutAreasUseCase> areasUseCaseProvider,
      Provider<StoresByAreaCheckoutUseCase> storesByAreaUseCaseProvider,
      Provider<FindStoresByLocationCheckoutUseCase> storesByLocationUseCaseProvider,
      Provider<SetPickupStoreToCart> setPickupStoreToCartUseCaseProvider) {
    return new CheckoutStoresViewModel_Factory(imageLoaderProvider, citiesUseCaseProvider, areasUseCaseProvider, storesByAreaUseCaseProvider, storesByLocationUseCaseProvider, setPickupStoreToCartUseCaseProvider);
  }

  /**
   * Passes the constructor arguments in their declared order; adding or reordering a dependency
   * needs matching changes here, in get, in the fields and in both constructors of this class.
   */
  public static CheckoutStoresViewModel newInstance(ImageLoader imageLoader,
      CheckoutCitiesUseCase citiesUseCase, CheckoutAreasUseCase areasUseCase,
      StoresByAreaCheckoutUseCase storesByAreaUseCase,
      FindStoresByLocationCheckoutUseCase storesByLocationUseCase,
      SetPickupStoreToCart setPickupStoreToCartUseCase) {
    return new CheckoutStoresViewModel(imageLoader, citiesUseCase, areasUseCase, storesByAreaUseCase, storesByLocationUseCase, setPickupStoreToCartUseCase);
  }
}
