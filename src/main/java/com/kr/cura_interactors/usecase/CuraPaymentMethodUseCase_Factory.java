/*
 * Supplies CuraPaymentMethodUseCase for injection. Each get() call fetches a CuraRepoImp from the
 * provider and builds a new use case around it through newInstance. create() only stores the
 * provider, so nothing is resolved until get().
 */
package com.kr.cura_interactors.usecase;

import com.kr.cura_datasource.network.CuraRepoImp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CuraPaymentMethodUseCase_Factory implements Factory<CuraPaymentMethodUseCase> {
  private final Provider<CuraRepoImp> repoProvider;

  public CuraPaymentMethodUseCase_Factory(Provider<CuraRepoImp> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public CuraPaymentMethodUseCase get() {
    return newInstance(repoProvider.get());
  }

  public static CuraPaymentMethodUseCase_Factory create(Provider<CuraRepoImp> repoProvider) {
    return new CuraPaymentMethodUseCase_Factory(repoProvider);
  }

  public static CuraPaymentMethodUseCase newInstance(CuraRepoImp repo) {
    return new CuraPaymentMethodUseCase(repo);
  }
}
