/*
 * Builds ClickAndCollectViewModel instances for Dagger from four providers: an image loader and
 * three pickup use cases for cities, districts and stores. create wraps the providers in a
 * factory. get pulls one value from each provider at call time, and newInstance passes them to the
 * constructor in a fixed order.
 */
package com.kr.ui_prescription.collectanddelivery.collect;

import coil.ImageLoader;

import com.kr.prescription_interactors.prescriptioncollect.PickUpDistrictsUseCase;
import com.kr.prescription_interactors.prescriptioncollect.PickUpStoreUseCase;
import com.kr.prescription_interactors.prescriptioncollect.PickupCitiesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClickAndCollectViewModel_Factory implements Factory<ClickAndCollectViewModel> {
  /**
   * Holds providers rather than resolved values, so each get call asks them again. Whether that
   * returns a shared or a new object depends on how each binding is scoped.
   */
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<PickupCitiesUseCase> citiesUseCaseProvider;

  private final Provider<PickUpDistrictsUseCase> areasUseCaseProvider;

  private final Provider<PickUpStoreUseCase> storesByAreaUseCaseProvider;

  public ClickAndCollectViewModel_Factory(Provider<ImageLoader> imageLoaderProvider,
      Provider<PickupCitiesUseCase> citiesUseCaseProvider,
      Provider<PickUpDistrictsUseCase> areasUseCaseProvider,
      Provider<PickUpStoreUseCase> storesByAreaUseCaseProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.citiesUseCaseProvider = citiesUseCaseProvider;
    this.areasUseCaseProvider = areasUseCaseProvider;
    this.storesByAreaUseCaseProvider = storesByAreaUseCaseProvider;
  }

  @Override
  public ClickAndCollectViewModel get() {
    // Providers are resolved left to right, so if one throws, the later ones are never asked and
    // no view model is built.
    return newInstance(imageLoaderProvider.get(), citiesUseCaseProvider.get(), areasUseCaseProvider.get(), storesByAreaUseCaseProvider.get());
  }

  public static ClickAndCollectViewModel_Factory create(Provider<ImageLoader> imageLoaderProvider,
      Provider<PickupCitiesUseCase> citiesUseCaseProvider,
      Provider<PickUpDistrictsUseCase> areasUseCaseProvider,
      Provider<PickUpStoreUseCase> storesByAreaUseCaseProvider) {
    return new ClickAndCollectViewModel_Factory(imageLoaderProvider, citiesUseCaseProvider, areasUseCaseProvider, storesByAreaUseCaseProvider);
  }

  /**
   * Static so that callers who already hold the dependencies can build the view model without a
   * factory. The argument order must match the constructor's parameter order.
   */
  public static ClickAndCollectViewModel newInstance(ImageLoader imageLoader,
      PickupCitiesUseCase citiesUseCase, PickUpDistrictsUseCase areasUseCase,
      PickUpStoreUseCase storesByAreaUseCase) {
    return new ClickAndCollectViewModel(imageLoader, citiesUseCase, areasUseCase, storesByAreaUseCase);
  }
}
