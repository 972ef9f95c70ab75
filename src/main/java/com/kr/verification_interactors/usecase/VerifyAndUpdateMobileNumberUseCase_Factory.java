/*
 * Creates VerifyAndUpdateMobileNumberUseCase objects for Dagger from one VerificationRepoImp
 * provider. Construction only stores the provider; each get() then requests a repository and
 * builds a fresh use case through newInstance. Code that already holds a repository can call
 * newInstance directly to skip the provider.
 */
package com.kr.verification_interactors.usecase;

import com.kr.verification_datasource.network.VerificationRepoImp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyAndUpdateMobileNumberUseCase_Factory implements Factory<VerifyAndUpdateMobileNumberUseCase> {
  private final Provider<VerificationRepoImp> repoImpProvider;

  public VerifyAndUpdateMobileNumberUseCase_Factory(
      Provider<VerificationRepoImp> repoImpProvider) {
    this.repoImpProvider = repoImpProvider;
  }

  @Override
  public VerifyAndUpdateMobileNumberUseCase get() {
    return newInstance(repoImpProvider.get());
  }

  public static VerifyAndUpdateMobileNumberUseCase_Factory create(
      Provider<VerificationRepoImp> repoImpProvider) {
    return new VerifyAndUpdateMobileNumberUseCase_Factory(repoImpProvider);
  }

  public static VerifyAndUpdateMobileNumberUseCase newInstance(VerificationRepoImp repoImp) {
    return new VerifyAndUpdateMobileNumberUseCase(repoImp);
  }
}
