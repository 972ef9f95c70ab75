/*
 * Produces ProductViewModel instances from eight Dagger providers: an image loader plus seven use
 * cases for home products, category listings, feature cards by category and by carousel, search,
 * details and bundle price updates. The constructor and create only store the providers, and get()
 * resolves all eight and passes them to newInstance, which calls the ProductViewModel constructor.
 * Unlike the other view model factories here, this one injects no user preference.
 */
package com.kr.ui_component.product.productlist;

import coil.ImageLoader;

import com.kr.component_interactors.usecase.product.HomeProductUseCase;
import com.kr.component_interactors.usecase.product.ProductDetailsUseCase;
import com.kr.component_interactors.usecase.product.ProductsByCategoryUseCase;
import com.kr.component_interactors.usecase.product.SearchProductsUseCase;
import com.kr.component_interactors.usecase.product.bundle.UpdateBundleNewPriceUseCase;
import com.kr.component_interactors.usecase.product.featureCard.FeatureCardByCarouselUseCase;
import com.kr.component_interactors.usecase.product.featureCard.FeatureCardByCategoryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductViewModel_Factory implements Factory<ProductViewModel> {
  /**
   * Each field is final and set once in the constructor, so the factory holds providers rather
   * than resolved values.
   */
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<HomeProductUseCase> homeProductUserCaseProvider;

  private final Provider<ProductsByCategoryUseCase> productsByCategoryUseCaseProvider;

  private final Provider<FeatureCardByCategoryUseCase> featureCardByCategoryUseCaseProvider;

  private final Provider<FeatureCardByCarouselUseCase> featureCardByCarouselUseCaseProvider;

  private final Provider<SearchProductsUseCase> searchProductsUseCaseProvider;

  private final Provider<ProductDetailsUseCase> productDetailsUseCaseProvider;

  private final Provider<UpdateBundleNewPriceUseCase> updateBundleNewPriceUseCaseProvider;

  /**
   * The constructor stores references only and queries no provider, so a missing or failing
   * dependency surfaces only when get() runs.
   */
  public ProductViewModel_Factory(Provider<ImageLoader> imageLoaderProvider,
      Provider<HomeProductUseCase> homeProductUserCaseProvider,
      Provider<ProductsByCategoryUseCase> productsByCategoryUseCaseProvider,
      Provider<FeatureCardByCategoryUseCase> featureCardByCategoryUseCaseProvider,
      Provider<FeatureCardByCarouselUseCase> featureCardByCarouselUseCaseProvider,
      Provider<SearchProductsUseCase> searchProductsUseCaseProvider,
      Provider<ProductDetailsUseCase> productDetailsUseCaseProvider,
      Provider<UpdateBundleNewPriceUseCase> updateBundleNewPriceUseCaseProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.homeProductUserCaseProvider = homeProductUserCaseProvider;
    this.productsByCategoryUseCaseProvider = productsByCategoryUseCaseProvider;
    this.featureCardByCategoryUseCaseProvider = featureCardByCategoryUseCaseProvider;
    this.featureCardByCarouselUseCaseProvider = featureCardByCarouselUseCaseProvider;
    this.searchProductsUseCaseProvider = searchProductsUseCaseProvider;
    this.productDetailsUseCaseProvider = productDetailsUseCaseProvider;
    this.updateBundleNewPriceUseCaseProvider = updateBundleNewPriceUseCaseProvider;
  }

  @Override
  public ProductViewModel get() {
    // Providers are resolved strictly left to right, from the image loader first to the bundle
    // price use case last. If any provider throws, the later ones are not queried and no view
    // model is built.
    return newInstance(imageLoaderProvider.get(), homeProductUserCaseProvider.get(), productsByCategoryUseCaseProvider.get(), featureCardByCategoryUseCaseProvider.get(), featureCardByCarouselUseCaseProvider.get(), searchProductsUseCaseProvider.get(), productDetailsUseCaseProvider.get(), updateBundleNewPriceUseCaseProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. The eight providers must be passed in the
   * same order; the two feature card providers have distinct types, so swapping them is a compile
   * error.
   */
  public static ProductViewModel_Factory create(Provider<ImageLoader> imageLoaderProvider,
      Provider<HomeProductUseCase> homeProductUserCaseProvider,
      Provider<ProductsByCategoryUseCase> productsByCategoryUseCaseProvider,
      Provider<FeatureCardByCategoryUseCase> featureCardByCategoryUseCaseProvider,
      Provider<FeatureCardByCarouselUseCase> featureCardByCarouselUseCaseProvider,
      Provider<SearchProductsUseCase> searchProductsUseCaseProvider,
      Provider<ProductDetailsUseCase> productDetailsUseCaseProvider,
      Provider<UpdateBundleNewPriceUseCase> updateBundleNewPriceUseCaseProvider) {
    return new ProductViewModel_Factory(imageLoaderProvider, homeProductUserCaseProvider, productsByCategoryUseCaseProvider, featureCardByCategoryUseCaseProvider, featureCardByCarouselUseCaseProvider, searchProductsUseCaseProvider, productDetailsUseCaseProvider, updateBundleNewPriceUseCaseProvider);
  }

  /**
   * Maps arguments by position to the ProductViewModel constructor, in this order: image loader,
   * home, by category, feature card by category, feature card by carousel, search, details, bundle
   * price. Adding a dependency means changing this signature, get(), create, the constructor and
   * the fields together.
   */
  public static ProductViewModel newInstance(ImageLoader imageLoader,
      HomeProductUseCase homeProductUserCase,
      ProductsByCategoryUseCase productsByCategoryUseCase,
      FeatureCardByCategoryUseCase featureCardByCategoryUseCase,
      FeatureCardByCarouselUseCase featureCardByCarouselUseCase,
      SearchProductsUseCase searchProductsUseCase,
      ProductDetailsUseCase productDetailsUseCase,
      UpdateBundleNewPriceUseCase updateBundleNewPriceUseCase) {
    return new ProductViewModel(imageLoader, homeProductUserCase, productsByCategoryUseCase, featureCardByCategoryUseCase, featureCardByCarouselUseCase, searchProductsUseCase, productDetailsUseCase, updateBundleNewPriceUseCase);
  }
}
