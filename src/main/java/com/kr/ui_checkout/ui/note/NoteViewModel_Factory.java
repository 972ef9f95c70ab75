/*
 * Builds NoteViewModel objects from two injected providers, one for an image loader and one for
 * the use case that sets a note on the cart. The container calls create once with the providers
 * and then calls get whenever it needs a view model.
 */
package com.kr.ui_checkout.ui.note;

import coil.ImageLoader;

import com.kr.checkout_interactors.usecase.SetNoteToCartUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoteViewModel_Factory implements Factory<NoteViewModel> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<SetNoteToCartUseCase> setNoteToCartUseCaseProvider;

  public NoteViewModel_Factory(Provider<ImageLoader> imageLoaderProvider,
      Provider<SetNoteToCartUseCase> setNoteToCartUseCaseProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.setNoteToCartUseCaseProvider = setNoteToCartUseCaseProvider;
  }

  @Override
  public NoteViewModel get() {
    // Each call asks both providers again and passes the results in constructor order, so every
    // get returns a separate view model.
    return newInstance(imageLoaderProvider.get(), setNoteToCartUseCaseProvider.get());
  }

  public static NoteViewModel_Factory create(Provider<ImageLoader> imageLoaderProvider,
      Provider<SetNoteToCartUseCase> setNoteToCartUseCaseProvider) {
    return new NoteViewModel_Factory(imageLoaderProvider, setNoteToCartUseCaseProvider);
  }

  /**
   * get uses this constructor call, and code that already holds the two dependencies can call it
   * without any providers.
   */
  public static NoteViewModel newInstance(ImageLoader imageLoader,
      SetNoteToCartUseCase setNoteToCartUseCase) {
    return new NoteViewModel(imageLoader, setNoteToCartUseCase);
  }
}
