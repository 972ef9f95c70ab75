/*
 * Dagger Factory supplying CompleteSocialDataSendOTPUseCase instances built over an
 * AuthenticationRepoImp; create captures a repository provider, get resolves it per call, and
 * newInstance performs the construction for both paths.
 */
package com.kr.authentication_interactors.usecase;

import com.kr.authentication_datasource.network.AuthenticationRepoImp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompleteSocialDataSendOTPUseCase_Factory implements Factory<CompleteSocialDataSendOTPUseCase> {
  /**
   * Never reassigned, and not checked for null; a null provider only fails when get runs.
   */
  private final Provider<AuthenticationRepoImp> repositoryProvider;

  public CompleteSocialDataSendOTPUseCase_Factory(
      Provider<AuthenticationRepoImp> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CompleteSocialDataSendOTPUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static CompleteSocialDataSendOTPUseCase_Factory create(
      Provider<AuthenticationRepoImp> repositoryProvider) {
    return new CompleteSocialDataSendOTPUseCase_Factory(repositoryProvider);
  }

  public static CompleteSocialDataSendOTPUseCase newInstance(AuthenticationRepoImp repository) {
    return new CompleteSocialDataSendOTPUseCase(repository);
  }
}
