/*
 * Dagger Factory for RemoveArbahiBalanceUseCase: create stores a provider of ArbahiRepoImp, and
 * each get resolves that provider and passes the repository to newInstance.
 */
package com.kr.arbahi_interactors.arbahi;

import com.kr.arbahi_datasource.network.ArbahiRepoImp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveArbahiBalanceUseCase_Factory implements Factory<RemoveArbahiBalanceUseCase> {
  private final Provider<ArbahiRepoImp> repositoryProvider;

  public RemoveArbahiBalanceUseCase_Factory(Provider<ArbahiRepoImp> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RemoveArbahiBalanceUseCase get() {
    // The provider is queried on every call rather than once at construction, so the repository's
    // lifetime is decided by that provider, not by this factory.
    return newInstance(repositoryProvider.get());
  }

  public static RemoveArbahiBalanceUseCase_Factory create(
      Provider<ArbahiRepoImp> repositoryProvider) {
    return new RemoveArbahiBalanceUseCase_Factory(repositoryProvider);
  }

  public static RemoveArbahiBalanceUseCase newInstance(ArbahiRepoImp repository) {
    return new RemoveArbahiBalanceUseCase(repository);
  }
}
