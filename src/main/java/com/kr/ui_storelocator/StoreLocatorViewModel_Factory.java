/*
 * Supplies StoreLocatorViewModel objects from nine providers: an image loader, seven use cases for
 * cities, districts, pharmacy types and store lookups, and a SavedStateHandle. The constructor
 * only stores the providers, so building the factory creates no dependencies. Each get() reads
 * every provider once in a fixed order and passes the values to newInstance, the only place that
 * calls the view model constructor. create() is a static shortcut to the constructor with the same
 * parameters.
 */
package com.kr.ui_storelocator;

import androidx.lifecycle.SavedStateHandle;

import coil.ImageLoader;

import com.kr.core_interactors.usecase.CitiesUseCase;
import com.kr.core_interactors.usecase.DistrictUseCase;
import com.kr.core_interactors.usecase.stores.FindStoresByLocationUseCase;
import com.kr.storelocator_interactors.PharmaciesTypesUseCase;
import com.kr.storelocator_interactors.StoreByCityUseCase;
import com.kr.storelocator_interactors.StoreByStoreTypeUseCase;
import com.kr.storelocator_interactors.StoresByAreaPharmacyTypeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreLocatorViewModel_Factory implements Factory<StoreLocatorViewModel> {
  /**
   * Providers are held instead of resolved values, so each get() obtains its dependencies at the
   * moment a view model is requested.
   */
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<CitiesUseCase> citiesUseCaseProvider;

  private final Provider<DistrictUseCase> districtUseCaseProvider;

  private final Provider<PharmaciesTypesUseCase> pharmaciesTypeUseCaseProvider;

  private final Provider<StoresByAreaPharmacyTypeUseCase> storesByAreaAndPharmacyUseCaseProvider;

  private final Provider<FindStoresByLocationUseCase> storesByLocationUseCaseProvider;

  private final Provider<StoreByStoreTypeUseCase> storeByStoreTypeUseCaseProvider;

  private final Provider<StoreByCityUseCase> storeByCityUseCaseProvider;

  /**
   * Read last in get(), matching its place as the final constructor parameter of the view model.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Stores the nine providers without calling any of them; the parameter order here is the one
   * that create(), get() and newInstance all follow.
   */
  public StoreLocatorViewModel_Factory(Provider<ImageLoader> imageLoaderProvider,
      Provider<CitiesUseCase> citiesUseCaseProvider,
      Provider<DistrictUseCase> districtUseCaseProvider,
      Provider<PharmaciesTypesUseCase> pharmaciesTypeUseCaseProvider,
      Provider<StoresByAreaPharmacyTypeUseCase> storesByAreaAndPharmacyUseCaseProvider,
      Provider<FindStoresByLocationUseCase> storesByLocationUseCaseProvider,
      Provider<StoreByStoreTypeUseCase> storeByStoreTypeUseCaseProvider,
      Provider<StoreByCityUseCase> storeByCityUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.citiesUseCaseProvider = citiesUseCaseProvider;
    this.districtUseCaseProvider = districtUseCaseProvider;
    this.pharmaciesTypeUseCaseProvider = pharmaciesTypeUseCaseProvider;
    this.storesByAreaAndPharmacyUseCaseProvider = storesByAreaAndPharmacyUseCaseProvider;
    this.storesByLocationUseCaseProvider = storesByLocationUseCaseProvider;
    this.storeByStoreTypeUseCaseProvider = storeByStoreTypeUseCaseProvider;
    this.storeByCityUseCaseProvider = storeByCityUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public StoreLocatorViewModel get() {
    // Calls get() on all nine providers from left to right, then builds one new view model; if any
    // provider throws, no view model is created and the exception reaches the caller.
    return newInstance(imageLoaderProvider.get(), citiesUseCaseProvider.get(), districtUseCaseProvider.get(), pharmaciesTypeUseCaseProvider.get(), storesByAreaAndPharmacyUseCaseProvider.get(), storesByLocationUseCaseProvider.get(), storeByStoreTypeUseCaseProvider.get(), storeByCityUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Equivalent to the constructor and taking the providers in the same order, for callers that
   * prefer a static method.
   */
  public static StoreLocatorViewModel_Factory create(Provider<ImageLoader> imageLoaderProvider,
      Provider<CitiesUseCase> citiesUseCaseProvider,
      Provider<DistrictUseCase> districtUseCaseProvider,
      Provider<PharmaciesTypesUseCase> pharmaciesTypeUseCaseProvider,
      Provider<StoresByAreaPharmacyTypeUseCase> storesByAreaAndPharmacyUseCaseProvider,
      Provider<FindStoresByLocationUseCase> storesByLocationUseCaseProvider,
      Provider<StoreByStoreTypeUseCase> storeByStoreTypeUseCaseProvider,
      Provider<StoreByCityUseCase> storeByCityUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new StoreLocatorViewModel_Factory(imageLoaderProvider, citiesUseCaseProvider, districtUseCaseProvider, pharmaciesTypeUseCaseProvider, storesByAreaAndPharmacyUseCaseProvider, storesByLocationUseCaseProvider, storeByStoreTypeUseCaseProvider, storeByCityUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * Passes its nine arguments unchanged to the StoreLocatorViewModel constructor, so a change to
   * that constructor's parameters must be mirrored here, in get() and in the provider list.
   */
  public static StoreLocatorViewModel newInstance(ImageLoader imageLoader,
      CitiesUseCase citiesUseCase, DistrictUseCase districtUseCase,
      PharmaciesTypesUseCase pharmaciesTypeUseCase,
      StoresByAreaPharmacyTypeUseCase storesByAreaAndPharmacyUseCase,
      FindStoresByLocationUseCase storesByLocationUseCase,
      StoreByStoreTypeUseCase storeByStoreTypeUseCase, StoreByCityUseCase storeByCityUseCase,
      SavedStateHandle savedStateHandle) {
    return new StoreLocatorViewModel(imageLoader, citiesUseCase, districtUseCase, pharmaciesTypeUseCase, storesByAreaAndPharmacyUseCase, storesByLocationUseCase, storeByStoreTypeUseCase, storeByCityUseCase, savedStateHandle);
  }
}
