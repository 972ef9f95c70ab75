/*
 * Creates SignupSendOtpUseCase objects for Dagger from a VerificationRepoImp provider. get() calls
 * the provider once for each use case it builds, so whether use cases share one repository depends
 * on how that provider is scoped.
 */
package com.kr.verification_interactors.usecase;

import com.kr.verification_datasource.network.VerificationRepoImp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignupSendOtpUseCase_Factory implements Factory<SignupSendOtpUseCase> {
  private final Provider<VerificationRepoImp> repositoryProvider;

  public SignupSendOtpUseCase_Factory(Provider<VerificationRepoImp> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SignupSendOtpUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static SignupSendOtpUseCase_Factory create(
      Provider<VerificationRepoImp> repositoryProvider) {
    return new SignupSendOtpUseCase_Factory(repositoryProvider);
  }

  /**
   * Lets a caller that already holds a repository build the use case without going through the
   * provider.
   */
  public static SignupSendOtpUseCase newInstance(VerificationRepoImp repository) {
    return new SignupSendOtpUseCase(repository);
  }
}
