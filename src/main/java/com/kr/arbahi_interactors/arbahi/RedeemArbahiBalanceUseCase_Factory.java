/*
 * Dagger Factory producing RedeemArbahiBalanceUseCase objects, each built over an ArbahiRepoImp
 * repository taken from the provider given to create or the constructor.
 */
package com.kr.arbahi_interactors.arbahi;

import com.kr.arbahi_datasource.network.ArbahiRepoImp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RedeemArbahiBalanceUseCase_Factory implements Factory<RedeemArbahiBalanceUseCase> {
  private final Provider<ArbahiRepoImp> repositoryProvider;

  public RedeemArbahiBalanceUseCase_Factory(Provider<ArbahiRepoImp> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RedeemArbahiBalanceUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static RedeemArbahiBalanceUseCase_Factory create(
      Provider<ArbahiRepoImp> repositoryProvider) {
    return new RedeemArbahiBalanceUseCase_Factory(repositoryProvider);
  }

  /**
   * Lets callers that already hold a repository build the use case directly, skipping the
   * provider; get routes through here too.
   */
  public static RedeemArbahiBalanceUseCase newInstance(ArbahiRepoImp repository) {
    return new RedeemArbahiBalanceUseCase(repository);
  }
}
