/*
 * Builds ShippingWayViewModel instances from an Application, a ShippingWayReppo and a
 * SavedStateHandle. create only stores the providers. get() resolves all three at call time and
 * passes them to newInstance in constructor order. Because the repository arrives through a
 * provider, that provider's scope decides whether view models share one repository or each get
 * their own.
 */
package com.kr.aldawaa.screen.checkout.shippingway;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * ViewModel factory for ShippingWayViewModel.
 */
public final class ShippingWayViewModel_Factory implements Factory<ShippingWayViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<ShippingWayReppo> repoProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ShippingWayViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ShippingWayReppo> repoProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.applicationProvider = applicationProvider;
    this.repoProvider = repoProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ShippingWayViewModel get() {
    // Every call creates a new view model. The providers are read in the order application,
    // repository, saved state.
    return newInstance(applicationProvider.get(), repoProvider.get(), savedStateHandleProvider.get());
  }

  public static ShippingWayViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<ShippingWayReppo> repoProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ShippingWayViewModel_Factory(applicationProvider, repoProvider, savedStateHandleProvider);
  }

  public static ShippingWayViewModel newInstance(Application application, ShippingWayReppo repo,
      SavedStateHandle savedStateHandle) {
    return new ShippingWayViewModel(application, repo, savedStateHandle);
  }
}
