/*
 * Builds AllBranchesViewModel objects for Dagger from an Application and an AllBranchesRepository.
 * create only stores the two providers, so nothing is resolved until get() runs. get() then asks
 * each provider for a value and hands both to newInstance, which calls the ViewModel constructor.
 */
package com.kr.aldawaa.screen.allBranches;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllBranchesViewModel_Factory implements Factory<AllBranchesViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<AllBranchesRepository> repositoryProvider;

  public AllBranchesViewModel_Factory(Provider<Application> applicationProvider,
      Provider<AllBranchesRepository> repositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AllBranchesViewModel get() {
    // The providers are read in constructor order, with the application first. Nothing is cached,
    // so each call returns a new ViewModel.
    return newInstance(applicationProvider.get(), repositoryProvider.get());
  }

  public static AllBranchesViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<AllBranchesRepository> repositoryProvider) {
    return new AllBranchesViewModel_Factory(applicationProvider, repositoryProvider);
  }

  public static AllBranchesViewModel newInstance(Application application,
      AllBranchesRepository repository) {
    return new AllBranchesViewModel(application, repository);
  }
}
