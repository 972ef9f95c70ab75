/*
 * Builds AutoCompleteSearchViewModel instances for Dagger from a Coil ImageLoader provider. get()
 * fetches the loader, and newInstance passes it to the view model's constructor.
 */
package com.kr.components.auto_complete_search;

import coil.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AutoCompleteSearchViewModel_Factory implements Factory<AutoCompleteSearchViewModel> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public AutoCompleteSearchViewModel_Factory(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public AutoCompleteSearchViewModel get() {
    // Each call constructs a new view model, because the factory itself holds no instance.
    return newInstance(imageLoaderProvider.get());
  }

  public static AutoCompleteSearchViewModel_Factory create(
      Provider<ImageLoader> imageLoaderProvider) {
    return new AutoCompleteSearchViewModel_Factory(imageLoaderProvider);
  }

  public static AutoCompleteSearchViewModel newInstance(ImageLoader imageLoader) {
    return new AutoCompleteSearchViewModel(imageLoader);
  }
}
