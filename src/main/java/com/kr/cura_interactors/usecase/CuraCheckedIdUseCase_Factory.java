/*
 * Creates CuraCheckedIdUseCase objects for injection. get() resolves a CuraRepoImp from the stored
 * provider and passes it to newInstance, which calls the constructor. Each call returns a new use
 * case.
 */
package com.kr.cura_interactors.usecase;

import com.kr.cura_datasource.network.CuraRepoImp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CuraCheckedIdUseCase_Factory implements Factory<CuraCheckedIdUseCase> {
  private final Provider<CuraRepoImp> repoProvider;

  public CuraCheckedIdUseCase_Factory(Provider<CuraRepoImp> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public CuraCheckedIdUseCase get() {
    return newInstance(repoProvider.get());
  }

  public static CuraCheckedIdUseCase_Factory create(Provider<CuraRepoImp> repoProvider) {
    return new CuraCheckedIdUseCase_Factory(repoProvider);
  }

  public static CuraCheckedIdUseCase newInstance(CuraRepoImp repo) {
    return new CuraCheckedIdUseCase(repo);
  }
}
