/*
 * Dagger Factory for TwitterProviderUseCase, backed by ProvidersRepoImp; create or the constructor
 * stores the repository provider, and get builds a fresh use case from whatever that provider
 * returns.
 */
package com.kr.authentication_interactors.usecase;

import com.kr.authentication_datasource.network.ProvidersRepoImp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TwitterProviderUseCase_Factory implements Factory<TwitterProviderUseCase> {
  private final Provider<ProvidersRepoImp> providersRepoImpProvider;

  public TwitterProviderUseCase_Factory(Provider<ProvidersRepoImp> providersRepoImpProvider) {
    this.providersRepoImpProvider = providersRepoImpProvider;
  }

  @Override
  public TwitterProviderUseCase get() {
    // Resolution is deferred to this call, so creating the factory needs no repository yet.
    return newInstance(providersRepoImpProvider.get());
  }

  public static TwitterProviderUseCase_Factory create(
      Provider<ProvidersRepoImp> providersRepoImpProvider) {
    return new TwitterProviderUseCase_Factory(providersRepoImpProvider);
  }

  public static TwitterProviderUseCase newInstance(ProvidersRepoImp providersRepoImp) {
    return new TwitterProviderUseCase(providersRepoImp);
  }
}
