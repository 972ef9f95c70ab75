/*
 * Dagger Factory for AddressesListViewModel. It stores providers for the Application, the
 * AddressesListRepo and a SavedStateHandle, and each get() resolves all three and passes them to
 * newInstance. create() is the factory's construction entry point, while newInstance builds the
 * view model directly from ready dependencies.
 */
package com.kr.aldawaa.screen.addressesList;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressesListViewModel_Factory implements Factory<AddressesListViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<AddressesListRepo> repoProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public AddressesListViewModel_Factory(Provider<Application> applicationProvider,
      Provider<AddressesListRepo> repoProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.applicationProvider = applicationProvider;
    this.repoProvider = repoProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public AddressesListViewModel get() {
    // All three providers are resolved per call, so each view model gets the repo and saved-state
    // handle the providers return for that creation.
    return newInstance(applicationProvider.get(), repoProvider.get(), savedStateHandleProvider.get());
  }

  public static AddressesListViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<AddressesListRepo> repoProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new AddressesListViewModel_Factory(applicationProvider, repoProvider, savedStateHandleProvider);
  }

  public static AddressesListViewModel newInstance(Application application,
      AddressesListRepo repo, SavedStateHandle savedStateHandle) {
    return new AddressesListViewModel(application, repo, savedStateHandle);
  }
}
