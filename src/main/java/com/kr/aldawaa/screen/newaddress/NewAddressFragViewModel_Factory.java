/*
 * Builds NewAddressFragViewModel instances from providers of the Application, a NewAddressesRepo
 * and a SavedStateHandle. get resolves all three on every call and forwards them, in constructor
 * order, to newInstance; create only stores the providers, so nothing is resolved until get runs.
 */
package com.kr.aldawaa.screen.newaddress;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewAddressFragViewModel_Factory implements Factory<NewAddressFragViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<NewAddressesRepo> repoProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public NewAddressFragViewModel_Factory(Provider<Application> applicationProvider,
      Provider<NewAddressesRepo> repoProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    this.applicationProvider = applicationProvider;
    this.repoProvider = repoProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public NewAddressFragViewModel get() {
    // Providers are resolved left to right, so the repo is obtained before the saved state handle
    // is fetched.
    return newInstance(applicationProvider.get(), repoProvider.get(), savedStateHandleProvider.get());
  }

  public static NewAddressFragViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<NewAddressesRepo> repoProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    return new NewAddressFragViewModel_Factory(applicationProvider, repoProvider, savedStateHandleProvider);
  }

  /**
   * Lets callers that already hold the three values skip the providers.
   */
  public static NewAddressFragViewModel newInstance(Application application, NewAddressesRepo repo,
      SavedStateHandle savedStateHandle) {
    return new NewAddressFragViewModel(application, repo, savedStateHandle);
  }
}
