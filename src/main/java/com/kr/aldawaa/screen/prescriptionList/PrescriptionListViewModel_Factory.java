/*
 * Supplies PrescriptionListViewModel instances from providers of the Application, the
 * PrescriptionListRepository and a SavedStateHandle. get() pulls one value from each provider and
 * passes them to newInstance, which calls the ViewModel constructor. The repository provider is
 * typically backed by PrescriptionListRepository_Factory, so building a ViewModel this way also
 * builds the repository chain beneath it.
 */
package com.kr.aldawaa.screen.prescriptionList;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrescriptionListViewModel_Factory implements Factory<PrescriptionListViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<PrescriptionListRepository> repositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public PrescriptionListViewModel_Factory(Provider<Application> applicationProvider,
      Provider<PrescriptionListRepository> repositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PrescriptionListViewModel get() {
    // Providers are resolved in constructor-argument order: application, repository, saved state;
    // each call yields a new ViewModel.
    return newInstance(applicationProvider.get(), repositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static PrescriptionListViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<PrescriptionListRepository> repositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PrescriptionListViewModel_Factory(applicationProvider, repositoryProvider, savedStateHandleProvider);
  }

  /**
   * The constructor takes exactly these three values in this order; if the ViewModel's constructor
   * changes, this method and get() must change with it.
   */
  public static PrescriptionListViewModel newInstance(Application application,
      PrescriptionListRepository repository, SavedStateHandle savedStateHandle) {
    return new PrescriptionListViewModel(application, repository, savedStateHandle);
  }
}
