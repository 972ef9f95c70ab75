/*
 * Produces CuraPaymentStatusUseCase instances. get() resolves a CuraRepoImp from the stored
 * provider on every call and passes it to newInstance, which calls the constructor. No instance is
 * cached here, so each call yields a new use case.
 */
package com.kr.cura_interactors.usecase;

import com.kr.cura_datasource.network.CuraRepoImp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CuraPaymentStatusUseCase_Factory implements Factory<CuraPaymentStatusUseCase> {
  private final Provider<CuraRepoImp> repoProvider;

  public CuraPaymentStatusUseCase_Factory(Provider<CuraRepoImp> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public CuraPaymentStatusUseCase get() {
    return newInstance(repoProvider.get());
  }

  public static CuraPaymentStatusUseCase_Factory create(Provider<CuraRepoImp> repoProvider) {
    return new CuraPaymentStatusUseCase_Factory(repoProvider);
  }

  public static CuraPaymentStatusUseCase newInstance(CuraRepoImp repo) {
    return new CuraPaymentStatusUseCase(repo);
  }
}
