/*
 * Builds CuraPaymentViewModel instances from the Application and a CuraPaymentRepo. get() resolves
 * both providers per call and hands them to newInstance(), which calls the constructor; create()
 * is a static shortcut for the factory constructor. The repository provider sits one level down
 * the chain, so building one view model may also build a repository.
 */
package com.kr.aldawaa.screen.cura;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CuraPaymentViewModel_Factory implements Factory<CuraPaymentViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<CuraPaymentRepo> repoProvider;

  public CuraPaymentViewModel_Factory(Provider<Application> applicationProvider,
      Provider<CuraPaymentRepo> repoProvider) {
    this.applicationProvider = applicationProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public CuraPaymentViewModel get() {
    return newInstance(applicationProvider.get(), repoProvider.get());
  }

  public static CuraPaymentViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<CuraPaymentRepo> repoProvider) {
    return new CuraPaymentViewModel_Factory(applicationProvider, repoProvider);
  }

  public static CuraPaymentViewModel newInstance(Application application,
      CuraPaymentRepo repo) {
    return new CuraPaymentViewModel(application, repo);
  }
}
