/*
 * Creates StoresMapBranchesViewModel objects from the Application, a StoresMapsBranchRepository
 * and a SavedStateHandle. On each get it takes one value from each stored Provider and forwards
 * them to newInstance, which calls the constructor. The static create wraps the three providers in
 * a new factory.
 */
package com.kr.aldawaa.screen.storesMapsBranches;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoresMapBranchesViewModel_Factory implements Factory<StoresMapBranchesViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<StoresMapsBranchRepository> repositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public StoresMapBranchesViewModel_Factory(Provider<Application> applicationProvider,
      Provider<StoresMapsBranchRepository> repositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public StoresMapBranchesViewModel get() {
    // All three providers are read on every call, so each view model gets whatever handle and
    // repository the providers return at that moment; nothing is cached here.
    return newInstance(applicationProvider.get(), repositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static StoresMapBranchesViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<StoresMapsBranchRepository> repositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new StoresMapBranchesViewModel_Factory(applicationProvider, repositoryProvider, savedStateHandleProvider);
  }

  public static StoresMapBranchesViewModel newInstance(Application application,
      StoresMapsBranchRepository repository, SavedStateHandle savedStateHandle) {
    return new StoresMapBranchesViewModel(application, repository, savedStateHandle);
  }
}
