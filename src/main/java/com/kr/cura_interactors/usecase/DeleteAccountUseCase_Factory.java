/*
 * Creates DeleteAccountUseCase objects. get() pulls a CuraRepoImp from the provider and passes it
 * to newInstance. newInstance can also be called directly with an existing repository, skipping
 * the provider.
 */
package com.kr.cura_interactors.usecase;

import com.kr.cura_datasource.network.CuraRepoImp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteAccountUseCase_Factory implements Factory<DeleteAccountUseCase> {
  private final Provider<CuraRepoImp> repoProvider;

  public DeleteAccountUseCase_Factory(Provider<CuraRepoImp> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public DeleteAccountUseCase get() {
    return newInstance(repoProvider.get());
  }

  public static DeleteAccountUseCase_Factory create(Provider<CuraRepoImp> repoProvider) {
    return new DeleteAccountUseCase_Factory(repoProvider);
  }

  public static DeleteAccountUseCase newInstance(CuraRepoImp repo) {
    return new DeleteAccountUseCase(repo);
  }
}
