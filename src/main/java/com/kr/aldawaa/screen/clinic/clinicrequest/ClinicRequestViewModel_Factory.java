/*
 * Produces ClinicRequestViewModel objects. get() takes an Application and a ClinicRequestRepo from
 * the two stored providers and passes them to newInstance(), which invokes the constructor with
 * the Application first.
 */
package com.kr.aldawaa.screen.clinic.clinicrequest;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClinicRequestViewModel_Factory implements Factory<ClinicRequestViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<ClinicRequestRepo> repoProvider;

  public ClinicRequestViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ClinicRequestRepo> repoProvider) {
    this.applicationProvider = applicationProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public ClinicRequestViewModel get() {
    // No instance is cached here. Every call constructs a new view model along with whatever repo
    // the provider returns.
    return newInstance(applicationProvider.get(), repoProvider.get());
  }

  public static ClinicRequestViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<ClinicRequestRepo> repoProvider) {
    return new ClinicRequestViewModel_Factory(applicationProvider, repoProvider);
  }

  public static ClinicRequestViewModel newInstance(Application application,
      ClinicRequestRepo repo) {
    return new ClinicRequestViewModel(application, repo);
  }
}
