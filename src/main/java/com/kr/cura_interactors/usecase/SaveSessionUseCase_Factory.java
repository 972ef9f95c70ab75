/*
 * Supplies SaveSessionUseCase instances. get() asks the stored provider for a CuraRepoImp and
 * passes it to newInstance, which calls the constructor. Every call builds a new use case; nothing
 * is cached here.
 */
package com.kr.cura_interactors.usecase;

import com.kr.cura_datasource.network.CuraRepoImp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveSessionUseCase_Factory implements Factory<SaveSessionUseCase> {
  private final Provider<CuraRepoImp> repoProvider;

  public SaveSessionUseCase_Factory(Provider<CuraRepoImp> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public SaveSessionUseCase get() {
    return newInstance(repoProvider.get());
  }

  public static SaveSessionUseCase_Factory create(Provider<CuraRepoImp> repoProvider) {
    return new SaveSessionUseCase_Factory(repoProvider);
  }

  public static SaveSessionUseCase newInstance(CuraRepoImp repo) {
    return new SaveSessionUseCase(repo);
  }
}
