/*
 * Builds a ProductDetailsViewModel from twelve dependencies, each reached through its own
 * Provider. create or the constructor stores the providers. Each get call asks every provider for
 * its current instance and hands the twelve results to newInstance, which calls the ViewModel
 * constructor. Nothing is cached here, so each get yields a new ViewModel; whether the
 * dependencies themselves are shared depends on the providers passed in. The parameter order of
 * the constructor, create and newInstance must match the ViewModel constructor's order, because
 * every argument is passed by position.
 */
package com.kr.ui_productdetails.ui;

import coil.ImageLoader;

import com.kr.component_interactors.usecase.ComponentsUseCase;
import com.kr.component_interactors.usecase.product.ProductDetailsFromScannerUseCase;
import com.kr.component_interactors.usecase.product.ProductDetailsUseCase;
import com.kr.component_interactors.usecase.product.available_pharmacies.AreasUseCase;
import com.kr.component_interactors.usecase.product.available_pharmacies.AvailableProductStoresUseCase;
import com.kr.component_interactors.usecase.product.available_pharmacies.CitiesUseCase;
import com.kr.component_interactors.usecase.product.available_pharmacies.ProductStoresByAreaCodeUseCase;
import com.kr.component_interactors.usecase.product.carousel_product.GetRecentlyViewedProductsUseCase;
import com.kr.component_interactors.usecase.product.carousel_product.RecentlyViewedProductUseCase;
import com.kr.component_interactors.usecase.product.carousel_product.YouMayLikeAlsoAndUpsellingUseCase;
import com.kr.core_interactors.usecase.VimeoUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductDetailsViewModel_Factory implements Factory<ProductDetailsViewModel> {
  /**
   * Providers are held instead of instances so that each dependency is resolved only when get
   * runs, not when the factory is built.
   */
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<ProductDetailsUseCase> productDetailsUseCaseProvider;

  private final Provider<ProductDetailsFromScannerUseCase> productDetailsFromScannerUseCaseProvider;

  private final Provider<CitiesUseCase> citiesUseCaseProvider;

  private final Provider<AreasUseCase> areasUseCaseProvider;

  /**
   * The field and parameter are named findLocation but hold an AvailableProductStoresUseCase
   * provider. It travels in the sixth position all the way to the ViewModel constructor.
   */
  private final Provider<AvailableProductStoresUseCase> findLocationUseCaseProvider;

  private final Provider<ProductStoresByAreaCodeUseCase> productStoresByAreaCodeUseCaseProvider;

  private final Provider<ComponentsUseCase> componentUseCaseProvider;

  private final Provider<YouMayLikeAlsoAndUpsellingUseCase> youMayAlsoLikeUseCaseProvider;

  private final Provider<VimeoUseCase> vimeoUseCaseProvider;

  private final Provider<RecentlyViewedProductUseCase> recentlyViewedProductUseCaseProvider;

  private final Provider<GetRecentlyViewedProductsUseCase> getRecentlyViewedProductsUseCaseProvider;

  /**
   * Only copies the twelve providers into final fields. No provider is called here, so building
   * the factory creates no dependencies.
   */
  public ProductDetailsViewModel_Factory(Provider<ImageLoader> imageLoaderProvider,
      Provider<ProductDetailsUseCase> productDetailsUseCaseProvider,
      Provider<ProductDetailsFromScannerUseCase> productDetailsFromScannerUseCaseProvider,
      Provider<CitiesUseCase> citiesUseCaseProvider, Provider<AreasUseCase> areasUseCaseProvider,
      Provider<AvailableProductStoresUseCase> findLocationUseCaseProvider,
      Provider<ProductStoresByAreaCodeUseCase> productStoresByAreaCodeUseCaseProvider,
      Provider<ComponentsUseCase> componentUseCaseProvider,
      Provider<YouMayLikeAlsoAndUpsellingUseCase> youMayAlsoLikeUseCaseProvider,
      Provider<VimeoUseCase> vimeoUseCaseProvider,
      Provider<RecentlyViewedProductUseCase> recentlyViewedProductUseCaseProvider,
      Provider<GetRecentlyViewedProductsUseCase> getRecentlyViewedProductsUseCaseProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.productDetailsUseCaseProvider = productDetailsUseCaseProvider;
    this.productDetailsFromScannerUseCaseProvider = productDetailsFromScannerUseCaseProvider;
    this.citiesUseCaseProvider = citiesUseCaseProvider;
    this.areasUseCaseProvider = areasUseCaseProvider;
    this.findLocationUseCaseProvider = findLocationUseCaseProvider;
    this.productStoresByAreaCodeUseCaseProvider = productStoresByAreaCodeUseCaseProvider;
    this.componentUseCaseProvider = componentUseCaseProvider;
    this.youMayAlsoLikeUseCaseProvider = youMayAlsoLikeUseCaseProvider;
    this.vimeoUseCaseProvider = vimeoUseCaseProvider;
    this.recentlyViewedProductUseCaseProvider = recentlyViewedProductUseCaseProvider;
    this.getRecentlyViewedProductsUseCaseProvider = getRecentlyViewedProductsUseCaseProvider;
  }

  @Override
  public ProductDetailsViewModel get() {
    // Calls get on the providers left to right in declaration order, then constructs the
    // ViewModel. If any provider throws, no ViewModel is created and the exception reaches the
    // caller.
    return newInstance(imageLoaderProvider.get(), productDetailsUseCaseProvider.get(), productDetailsFromScannerUseCaseProvider.get(), citiesUseCaseProvider.get(), areasUseCaseProvider.get(), findLocationUseCaseProvider.get(), productStoresByAreaCodeUseCaseProvider.get(), componentUseCaseProvider.get(), youMayAlsoLikeUseCaseProvider.get(), vimeoUseCaseProvider.get(), recentlyViewedProductUseCaseProvider.get(), getRecentlyViewedProductsUseCaseProvider.get());
  }

  /**
   * Static equivalent of the public constructor. It allocates a new factory on every call, unlike
   * TamaraViewModel_Factory.create, which returns one shared instance.
   */
  public static ProductDetailsViewModel_Factory create(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<ProductDetailsUseCase> productDetailsUseCaseProvider,
      Provider<ProductDetailsFromScannerUseCase> productDetailsFromScannerUseCaseProvider,
      Provider<CitiesUseCase> citiesUseCaseProvider, Provider<AreasUseCase> areasUseCaseProvider,
      Provider<AvailableProductStoresUseCase> findLocationUseCaseProvider,
      Provider<ProductStoresByAreaCodeUseCase> productStoresByAreaCodeUseCaseProvider,
      Provider<ComponentsUseCase> componentUseCaseProvider,
      Provider<YouMayLikeAlsoAndUpsellingUseCase> youMayAlsoLikeUseCaseProvider,
      Provider<VimeoUseCase> vimeoUseCaseProvider,
      Provider<RecentlyViewedProductUseCase> recentlyViewedProductUseCaseProvider,
      Provider<GetRecentlyViewedProductsUseCase> getRecentlyViewedProductsUseCaseProvider) {
    return new ProductDetailsViewModel_Factory(imageLoaderProvider, productDetailsUseCaseProvider, productDetailsFromScannerUseCaseProvider, citiesUseCaseProvider, areasUseCaseProvider, findLocationUseCaseProvider, productStoresByAreaCodeUseCaseProvider, componentUseCaseProvider, youMayAlsoLikeUseCaseProvider, vimeoUseCaseProvider, recentlyViewedProductUseCaseProvider, getRecentlyViewedProductsUseCaseProvider);
  }

  /**
   * Lets a caller that already holds concrete dependencies build the ViewModel without providers.
   * get also routes through here, so both paths share the single constructor call.
   */
  public static ProductDetailsViewModel newInstance(ImageLoader imageLoader,
      ProductDetailsUseCase productDetailsUseCase,
      ProductDetailsFromScannerUseCase productDetailsFromScannerUseCase,
      CitiesUseCase citiesUseCase, AreasUseCase areasUseCase,
      AvailableProductStoresUseCase findLocationUseCase,
      ProductStoresByAreaCodeUseCase productStoresByAreaCodeUseCase,
      ComponentsUseCase componentUseCase, YouMayLikeAlsoAndUpsellingUseCase youMayAlsoLikeUseCase,
      VimeoUseCase vimeoUseCase, RecentlyViewedProductUseCase recentlyViewedProductUseCase,
      GetRecentlyViewedProductsUseCase getRecentlyViewedProductsUseCase) {
    return new ProductDetailsViewModel(imageLoader, productDetailsUseCase, productDetailsFromScannerUseCase, citiesUseCase, areasUseCase, findLocationUseCase, productStoresByAreaCodeUseCase, componentUseCase, youMayAlsoLikeUseCase, vimeoUseCase, recentlyViewedProductUseCase, getRecentlyViewedProductsUseCase);
  }
}
