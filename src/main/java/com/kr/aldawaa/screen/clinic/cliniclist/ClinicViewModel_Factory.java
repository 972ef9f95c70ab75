/*
 * Supplies ClinicViewModel objects. get() reads an Application and a ClinicReposetory from the two
 * stored providers and passes them, in that order, to the constructor via newInstance().
 */
package com.kr.aldawaa.screen.clinic.cliniclist;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClinicViewModel_Factory implements Factory<ClinicViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<ClinicReposetory> repositoryProvider;

  public ClinicViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ClinicReposetory> repositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ClinicViewModel get() {
    // Each call builds a new ClinicViewModel. This factory keeps no instance between calls, so
    // reuse of the view model must come from the caller.
    return newInstance(applicationProvider.get(), repositoryProvider.get());
  }

  public static ClinicViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<ClinicReposetory> repositoryProvider) {
    return new ClinicViewModel_Factory(applicationProvider, repositoryProvider);
  }

  public static ClinicViewModel newInstance(Application application,
      ClinicReposetory repository) {
    return new ClinicViewModel(application, repository);
  }
}
