/*
 * Supplies ClinicVisitDetailsViewModel instances built from the Application and a
 * ClinicVisitDetailsRepo. get() resolves both providers on every call and hands the results to
 * newInstance(), which calls the view model constructor. repoProvider can be a
 * ClinicVisitDetailsRepo_Factory, since a Dagger Factory is a Provider, so building one view model
 * may also build a repository.
 */
package com.kr.aldawaa.screen.clinic.visitdetails;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClinicVisitDetailsViewModel_Factory implements Factory<ClinicVisitDetailsViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<ClinicVisitDetailsRepo> repoProvider;

  public ClinicVisitDetailsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ClinicVisitDetailsRepo> repoProvider) {
    this.applicationProvider = applicationProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public ClinicVisitDetailsViewModel get() {
    // The repository is requested fresh per call, so each new view model gets whatever the repo
    // provider returns at that moment.
    return newInstance(applicationProvider.get(), repoProvider.get());
  }

  public static ClinicVisitDetailsViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<ClinicVisitDetailsRepo> repoProvider) {
    return new ClinicVisitDetailsViewModel_Factory(applicationProvider, repoProvider);
  }

  public static ClinicVisitDetailsViewModel newInstance(Application application,
      ClinicVisitDetailsRepo repo) {
    return new ClinicVisitDetailsViewModel(application, repo);
  }
}
