/*
 * Dagger Factory producing OtpArbahiBalanceUseCase objects backed by an ArbahiRepoImp repository;
 * create wraps a repository provider, and get asks that provider for a repository on each call.
 */
package com.kr.arbahi_interactors.arbahi;

import com.kr.arbahi_datasource.network.ArbahiRepoImp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OtpArbahiBalanceUseCase_Factory implements Factory<OtpArbahiBalanceUseCase> {
  private final Provider<ArbahiRepoImp> repositoryProvider;

  public OtpArbahiBalanceUseCase_Factory(Provider<ArbahiRepoImp> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OtpArbahiBalanceUseCase get() {
    // Each call builds a fresh use case; whether the repository is shared depends on the provider
    // passed in at construction.
    return newInstance(repositoryProvider.get());
  }

  public static OtpArbahiBalanceUseCase_Factory create(
      Provider<ArbahiRepoImp> repositoryProvider) {
    return new OtpArbahiBalanceUseCase_Factory(repositoryProvider);
  }

  public static OtpArbahiBalanceUseCase newInstance(ArbahiRepoImp repository) {
    return new OtpArbahiBalanceUseCase(repository);
  }
}
