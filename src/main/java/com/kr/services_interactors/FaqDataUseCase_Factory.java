/*
 * Supplies FaqDataUseCase instances to Dagger. On every get() it resolves a ServicesRepoImp
 * through the held provider and passes it to the use case constructor via newInstance.
 */
package com.kr.services_interactors;

import com.kr.services_datasource.network.ServicesRepoImp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FaqDataUseCase_Factory implements Factory<FaqDataUseCase> {
  private final Provider<ServicesRepoImp> repoProvider;

  public FaqDataUseCase_Factory(Provider<ServicesRepoImp> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public FaqDataUseCase get() {
    return newInstance(repoProvider.get());
  }

  public static FaqDataUseCase_Factory create(Provider<ServicesRepoImp> repoProvider) {
    return new FaqDataUseCase_Factory(repoProvider);
  }

  /**
   * Static, so a caller that already has a repository can build the use case without a provider.
   */
  public static FaqDataUseCase newInstance(ServicesRepoImp repo) {
    return new FaqDataUseCase(repo);
  }
}
