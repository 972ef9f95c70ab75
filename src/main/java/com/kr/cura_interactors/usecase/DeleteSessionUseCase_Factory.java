/*
 * Builds DeleteSessionUseCase for injection. Each get() call resolves a CuraRepoImp from the
 * provider and wraps it in a new use case through newInstance. The provider is only stored at
 * construction and first read inside get().
 */
package com.kr.cura_interactors.usecase;

import com.kr.cura_datasource.network.CuraRepoImp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteSessionUseCase_Factory implements Factory<DeleteSessionUseCase> {
  private final Provider<CuraRepoImp> repoProvider;

  public DeleteSessionUseCase_Factory(Provider<CuraRepoImp> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public DeleteSessionUseCase get() {
    return newInstance(repoProvider.get());
  }

  public static DeleteSessionUseCase_Factory create(Provider<CuraRepoImp> repoProvider) {
    return new DeleteSessionUseCase_Factory(repoProvider);
  }

  public static DeleteSessionUseCase newInstance(CuraRepoImp repo) {
    return new DeleteSessionUseCase(repo);
  }
}
