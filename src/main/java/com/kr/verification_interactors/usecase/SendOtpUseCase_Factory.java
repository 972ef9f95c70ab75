/*
 * Creates SendOtpUseCase objects for Dagger. The stored provider yields a VerificationRepoImp on
 * each get(), which newInstance wraps in a new use case. create() returns a new factory on each
 * call rather than a shared one.
 */
package com.kr.verification_interactors.usecase;

import com.kr.verification_datasource.network.VerificationRepoImp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendOtpUseCase_Factory implements Factory<SendOtpUseCase> {
  private final Provider<VerificationRepoImp> repositoryProvider;

  public SendOtpUseCase_Factory(Provider<VerificationRepoImp> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SendOtpUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static SendOtpUseCase_Factory create(Provider<VerificationRepoImp> repositoryProvider) {
    return new SendOtpUseCase_Factory(repositoryProvider);
  }

  public static SendOtpUseCase newInstance(VerificationRepoImp repository) {
    return new SendOtpUseCase(repository);
  }
}
