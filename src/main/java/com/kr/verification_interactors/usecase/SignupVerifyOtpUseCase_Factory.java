/*
 * Creates SignupVerifyOtpUseCase objects for Dagger. The factory keeps only the
 * VerificationRepoImp provider passed to its constructor or to create(). get() fetches a
 * repository from it, and newInstance builds a new use case around that repository, so nothing is
 * cached between calls.
 */
package com.kr.verification_interactors.usecase;

import com.kr.verification_datasource.network.VerificationRepoImp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignupVerifyOtpUseCase_Factory implements Factory<SignupVerifyOtpUseCase> {
  private final Provider<VerificationRepoImp> repositoryProvider;

  public SignupVerifyOtpUseCase_Factory(Provider<VerificationRepoImp> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SignupVerifyOtpUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static SignupVerifyOtpUseCase_Factory create(
      Provider<VerificationRepoImp> repositoryProvider) {
    return new SignupVerifyOtpUseCase_Factory(repositoryProvider);
  }

  public static SignupVerifyOtpUseCase newInstance(VerificationRepoImp repository) {
    return new SignupVerifyOtpUseCase(repository);
  }
}
