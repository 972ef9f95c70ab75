/*
 * Builds DeliveryMethodViewModel from a single image loader provider. get resolves the provider on
 * each call, and newInstance passes the result to the constructor.
 */
package com.kr.ui_prescription.collectanddelivery.delivery;

import coil.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryMethodViewModel_Factory implements Factory<DeliveryMethodViewModel> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public DeliveryMethodViewModel_Factory(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public DeliveryMethodViewModel get() {
    // Builds a new view model on every call; the factory does not cache what it returns.
    return newInstance(imageLoaderProvider.get());
  }

  public static DeliveryMethodViewModel_Factory create(
      Provider<ImageLoader> imageLoaderProvider) {
    return new DeliveryMethodViewModel_Factory(imageLoaderProvider);
  }

  public static DeliveryMethodViewModel newInstance(ImageLoader imageLoader) {
    return new DeliveryMethodViewModel(imageLoader);
  }
}
