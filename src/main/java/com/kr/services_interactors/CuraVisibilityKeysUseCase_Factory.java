/*
 * Builds CuraVisibilityKeysUseCase objects for Dagger. get() pulls a Servicesrepolmp from the
 * stored provider and hands it to newInstance, which calls the constructor, so every get() call
 * yields a new use case.
 */
package com.kr.services_interactors;

import com.kr.services_datasource.network.Servicesrepolmp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CuraVisibilityKeysUseCase_Factory implements Factory<CuraVisibilityKeysUseCase> {
  /**
   * The provider is resolved only inside get(), so the factory can be built before any repository
   * exists.
   */
  private final Provider<Servicesrepolmp> repoProvider;

  public CuraVisibilityKeysUseCase_Factory(Provider<Servicesrepolmp> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public CuraVisibilityKeysUseCase get() {
    return newInstance(repoProvider.get());
  }

  public static CuraVisibilityKeysUseCase_Factory create(Provider<Servicesrepolmp> repoProvider) {
    return new CuraVisibilityKeysUseCase_Factory(repoProvider);
  }

  public static CuraVisibilityKeysUseCase newInstance(Servicesrepolmp repo) {
    return new CuraVisibilityKeysUseCase(repo);
  }
}
