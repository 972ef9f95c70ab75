/*
 * Builds GiftsCartSelectViewModel objects for Dagger. The factory holds three providers, and each
 * get pulls one Application, one RepositoryAddToCart and one SavedStateHandle and passes them to
 * the constructor through newInstance.
 */
package com.kr.aldawaa.screen.cartGiftsSelect;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.kr.aldawaa.screen.cart.RepositoryAddToCart;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GiftsCartSelectViewModel_Factory implements Factory<GiftsCartSelectViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<RepositoryAddToCart> repoProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public GiftsCartSelectViewModel_Factory(Provider<Application> applicationProvider,
      Provider<RepositoryAddToCart> repoProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.applicationProvider = applicationProvider;
    this.repoProvider = repoProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public GiftsCartSelectViewModel get() {
    // The provider calls follow the constructor's parameter order, and each call builds a fresh
    // view model rather than returning a cached one.
    return newInstance(applicationProvider.get(), repoProvider.get(), savedStateHandleProvider.get());
  }

  public static GiftsCartSelectViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<RepositoryAddToCart> repoProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new GiftsCartSelectViewModel_Factory(applicationProvider, repoProvider, savedStateHandleProvider);
  }

  /**
   * Lets callers that already hold the three values construct the view model without going through
   * providers.
   */
  public static GiftsCartSelectViewModel newInstance(Application application,
      RepositoryAddToCart repo, SavedStateHandle savedStateHandle) {
    return new GiftsCartSelectViewModel(application, repo, savedStateHandle);
  }
}
