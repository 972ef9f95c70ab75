/*
 * Builds CitiesAndAreasViewModel instances for Dagger from four providers: an ImageLoader plus use
 * cases for cities, districts and stores. The constructor and create only store the providers.
 * get() resolves all four and passes them to newInstance, which calls the view model constructor.
 */
package com.kr.components.citiesandareas;

import coil.ImageLoader;

import com.kr.core_interactors.usecase.CitiesUseCase;
import com.kr.core_interactors.usecase.DistrictUseCase;
import com.kr.core_interactors.usecase.stores.StoresUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CitiesAndAreasViewModel_Factory implements Factory<CitiesAndAreasViewModel> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<CitiesUseCase> citiesUseCaseProvider;

  private final Provider<DistrictUseCase> districtUseCaseProvider;

  private final Provider<StoresUseCase> storesUseCaseProvider;

  public CitiesAndAreasViewModel_Factory(Provider<ImageLoader> imageLoaderProvider,
      Provider<CitiesUseCase> citiesUseCaseProvider,
      Provider<DistrictUseCase> districtUseCaseProvider,
      Provider<StoresUseCase> storesUseCaseProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.citiesUseCaseProvider = citiesUseCaseProvider;
    this.districtUseCaseProvider = districtUseCaseProvider;
    this.storesUseCaseProvider = storesUseCaseProvider;
  }

  @Override
  public CitiesAndAreasViewModel get() {
    // Providers are asked left to right in constructor order: image loader, cities, districts,
    // then stores. If any provider throws, the later ones are not called and no view model is
    // created. Each call returns a new object.
    return newInstance(imageLoaderProvider.get(), citiesUseCaseProvider.get(), districtUseCaseProvider.get(), storesUseCaseProvider.get());
  }

  public static CitiesAndAreasViewModel_Factory create(Provider<ImageLoader> imageLoaderProvider,
      Provider<CitiesUseCase> citiesUseCaseProvider,
      Provider<DistrictUseCase> districtUseCaseProvider,
      Provider<StoresUseCase> storesUseCaseProvider) {
    return new CitiesAndAreasViewModel_Factory(imageLoaderProvider, citiesUseCaseProvider, districtUseCaseProvider, storesUseCaseProvider);
  }

  /**
   * Lets callers build the view model from dependencies they have already resolved, bypassing the
   * providers. The argument order must match the constructor.
   */
  public static CitiesAndAreasViewModel newInstance(ImageLoader imageLoader,
      CitiesUseCase citiesUseCase, DistrictUseCase districtUseCase, StoresUseCase storesUseCase) {
    return new CitiesAndAreasViewModel(imageLoader, citiesUseCase, districtUseCase, storesUseCase);
  }
}
