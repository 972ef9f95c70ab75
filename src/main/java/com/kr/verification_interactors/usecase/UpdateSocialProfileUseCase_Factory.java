/*
 * Creates UpdateSocialProfileUseCase objects for Dagger. Each get() asks the stored
 * VerificationRepoImp provider for a repository and passes it to newInstance, which calls the use
 * case constructor. create() is a static equivalent of the constructor that returns a new factory
 * per call.
 */
package com.kr.verification_interactors.usecase;

import com.kr.verification_datasource.network.VerificationRepoImp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateSocialProfileUseCase_Factory implements Factory<UpdateSocialProfileUseCase> {
  private final Provider<VerificationRepoImp> repositoryProvider;

  public UpdateSocialProfileUseCase_Factory(Provider<VerificationRepoImp> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateSocialProfileUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static UpdateSocialProfileUseCase_Factory create(
      Provider<VerificationRepoImp> repositoryProvider) {
    return new UpdateSocialProfileUseCase_Factory(repositoryProvider);
  }

  public static UpdateSocialProfileUseCase newInstance(VerificationRepoImp repository) {
    return new UpdateSocialProfileUseCase(repository);
  }
}
