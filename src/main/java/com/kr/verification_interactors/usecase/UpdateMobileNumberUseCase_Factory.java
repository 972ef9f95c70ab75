/*
 * Creates UpdateMobileNumberUseCase objects for Dagger from a VerificationRepoImp provider stored
 * at construction. Each get() pulls a repository and builds a new use case through newInstance. A
 * null provider shows up only as an exception when get() is called.
 */
package com.kr.verification_interactors.usecase;

import com.kr.verification_datasource.network.VerificationRepoImp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateMobileNumberUseCase_Factory implements Factory<UpdateMobileNumberUseCase> {
  private final Provider<VerificationRepoImp> repoImpProvider;

  public UpdateMobileNumberUseCase_Factory(Provider<VerificationRepoImp> repoImpProvider) {
    this.repoImpProvider = repoImpProvider;
  }

  @Override
  public UpdateMobileNumberUseCase get() {
    return newInstance(repoImpProvider.get());
  }

  public static UpdateMobileNumberUseCase_Factory create(
      Provider<VerificationRepoImp> repoImpProvider) {
    return new UpdateMobileNumberUseCase_Factory(repoImpProvider);
  }

  public static UpdateMobileNumberUseCase newInstance(VerificationRepoImp repoImp) {
    return new UpdateMobileNumberUseCase(repoImp);
  }
}
