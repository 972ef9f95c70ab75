/*
 * Dagger Factory for ForgettenPasswordOtpVerifyUseCase, built on AuthenticationRepoImp; create
 * stores the repository provider, get pulls a repository from it each call, and newInstance wraps
 * that repository in a fresh use case.
 */
package com.kr.authentication_interactors.usecase;

import com.kr.authentication_datasource.network.AuthenticationRepoImp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgettenPasswordOtpVerifyUseCase_Factory implements Factory<ForgettenPasswordOtpVerifyUseCase> {
  /**
   * Only state the factory holds; it is final and set once in the constructor.
   */
  private final Provider<AuthenticationRepoImp> repositoryProvider;

  public ForgettenPasswordOtpVerifyUseCase_Factory(
      Provider<AuthenticationRepoImp> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ForgettenPasswordOtpVerifyUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static ForgettenPasswordOtpVerifyUseCase_Factory create(
      Provider<AuthenticationRepoImp> repositoryProvider) {
    return new ForgettenPasswordOtpVerifyUseCase_Factory(repositoryProvider);
  }

  public static ForgettenPasswordOtpVerifyUseCase newInstance(AuthenticationRepoImp repository) {
    return new ForgettenPasswordOtpVerifyUseCase(repository);
  }
}
