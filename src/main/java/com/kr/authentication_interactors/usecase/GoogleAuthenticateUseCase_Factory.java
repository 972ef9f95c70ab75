/*
 * Dagger Factory for GoogleAuthenticateUseCase, whose one dependency is ProvidersRepoImp rather
 * than AuthenticationRepoImp; create keeps a ProvidersRepoImp provider, and get resolves it and
 * constructs the use case through newInstance.
 */
package com.kr.authentication_interactors.usecase;

import com.kr.authentication_datasource.network.ProvidersRepoImp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoogleAuthenticateUseCase_Factory implements Factory<GoogleAuthenticateUseCase> {
  private final Provider<ProvidersRepoImp> providersRepoImpProvider;

  public GoogleAuthenticateUseCase_Factory(Provider<ProvidersRepoImp> providersRepoImpProvider) {
    this.providersRepoImpProvider = providersRepoImpProvider;
  }

  @Override
  public GoogleAuthenticateUseCase get() {
    // A new use case per call; the repository behind it is whatever the provider returns at this
    // moment.
    return newInstance(providersRepoImpProvider.get());
  }

  public static GoogleAuthenticateUseCase_Factory create(
      Provider<ProvidersRepoImp> providersRepoImpProvider) {
    return new GoogleAuthenticateUseCase_Factory(providersRepoImpProvider);
  }

  public static GoogleAuthenticateUseCase newInstance(ProvidersRepoImp providersRepoImp) {
    return new GoogleAuthenticateUseCase(providersRepoImp);
  }
}
