/*
 * Dagger Factory for ProvidresUseCase, built over ProvidersRepoImp; get resolves the stored
 * provider and passes the repository to newInstance, yielding a separate use case object per call.
 */
package com.kr.authentication_interactors.usecase;

import com.kr.authentication_datasource.network.ProvidersRepoImp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProvidresUseCase_Factory implements Factory<ProvidresUseCase> {
  private final Provider<ProvidersRepoImp> providersRepoImpProvider;

  public ProvidresUseCase_Factory(Provider<ProvidersRepoImp> providersRepoImpProvider) {
    // Stored as is with no null check, so a null provider fails only on the first get.
    this.providersRepoImpProvider = providersRepoImpProvider;
  }

  @Override
  public ProvidresUseCase get() {
    return newInstance(providersRepoImpProvider.get());
  }

  public static ProvidresUseCase_Factory create(
      Provider<ProvidersRepoImp> providersRepoImpProvider) {
    return new ProvidresUseCase_Factory(providersRepoImpProvider);
  }

  public static ProvidresUseCase newInstance(ProvidersRepoImp providersRepoImp) {
    return new ProvidresUseCase(providersRepoImp);
  }
}
