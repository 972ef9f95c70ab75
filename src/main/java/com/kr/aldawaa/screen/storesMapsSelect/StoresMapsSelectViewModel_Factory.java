/*
 * Supplies StoresMapsSelectViewModel instances built from the application, a repository and a
 * SavedStateHandle. The three providers come from create or the constructor, and get resolves them
 * in argument order. newInstance then calls the view model constructor, and other wiring can also
 * call it directly with ready objects.
 */
package com.kr.aldawaa.screen.storesMapsSelect;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoresMapsSelectViewModel_Factory implements Factory<StoresMapsSelectViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<StoresMapsSelectRepository> repositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public StoresMapsSelectViewModel_Factory(Provider<Application> applicationProvider,
      Provider<StoresMapsSelectRepository> repositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public StoresMapsSelectViewModel get() {
    // Every call resolves all three providers again and builds a fresh view model. The argument
    // order matches the view model constructor's parameter order.
    return newInstance(applicationProvider.get(), repositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static StoresMapsSelectViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<StoresMapsSelectRepository> repositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new StoresMapsSelectViewModel_Factory(applicationProvider, repositoryProvider, savedStateHandleProvider);
  }

  public static StoresMapsSelectViewModel newInstance(Application application,
      StoresMapsSelectRepository repository, SavedStateHandle savedStateHandle) {
    return new StoresMapsSelectViewModel(application, repository, savedStateHandle);
  }
}
