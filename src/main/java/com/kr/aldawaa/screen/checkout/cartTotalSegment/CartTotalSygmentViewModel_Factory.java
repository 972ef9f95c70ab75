/*
 * Builds CartTotalSygmentViewModel instances from an Application and a SavedStateHandle. create
 * only wraps the two providers and builds nothing yet. get() resolves both providers at call time
 * and forwards them to newInstance, which calls the constructor. Because the handle is requested
 * on each get(), no handle captured earlier is reused.
 */
package com.kr.aldawaa.screen.checkout.cartTotalSegment;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * ViewModel factory for CartTotalSygmentViewModel.
 */
public final class CartTotalSygmentViewModel_Factory implements Factory<CartTotalSygmentViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public CartTotalSygmentViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.applicationProvider = applicationProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CartTotalSygmentViewModel get() {
    // Arguments go in constructor order, application first and then saved state, and each call
    // yields a new view model.
    return newInstance(applicationProvider.get(), savedStateHandleProvider.get());
  }

  public static CartTotalSygmentViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CartTotalSygmentViewModel_Factory(applicationProvider, savedStateHandleProvider);
  }

  public static CartTotalSygmentViewModel newInstance(Application application,
      SavedStateHandle savedStateHandle) {
    return new CartTotalSygmentViewModel(application, savedStateHandle);
  }
}
