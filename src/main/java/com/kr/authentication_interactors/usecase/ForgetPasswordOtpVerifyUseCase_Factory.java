/*
 * Dagger Factory for ForgetPasswordOtpVerifyUseCase: it keeps a Provider of AuthenticationRepoImp
 * and, on each get, takes a repository from it and constructs a new use case around that
 * repository through newInstance.
 */
package com.kr.authentication_interactors.usecase;

import com.kr.authentication_datasource.network.AuthenticationRepoImp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgetPasswordOtpVerifyUseCase_Factory implements Factory<ForgetPasswordOtpVerifyUseCase> {
  private final Provider<AuthenticationRepoImp> repositoryProvider;

  public ForgetPasswordOtpVerifyUseCase_Factory(
      Provider<AuthenticationRepoImp> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ForgetPasswordOtpVerifyUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static ForgetPasswordOtpVerifyUseCase_Factory create(
      Provider<AuthenticationRepoImp> repositoryProvider) {
    return new ForgetPasswordOtpVerifyUseCase_Factory(repositoryProvider);
  }

  /**
   * Also callable directly with an existing repository, bypassing the provider entirely.
   */
  public static ForgetPasswordOtpVerifyUseCase newInstance(AuthenticationRepoImp repository) {
    return new ForgetPasswordOtpVerifyUseCase(repository);
  }
}
