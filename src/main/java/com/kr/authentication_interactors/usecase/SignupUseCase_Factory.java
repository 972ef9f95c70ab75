/*
 * Dagger Factory producing SignupUseCase instances; it stores a Provider of AuthenticationRepoImp
 * and, on each get, resolves the repository and constructs a new use case around it via
 * newInstance.
 */
package com.kr.authentication_interactors.usecase;

import com.kr.authentication_datasource.network.AuthenticationRepoImp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignupUseCase_Factory implements Factory<SignupUseCase> {
  private final Provider<AuthenticationRepoImp> repositoryProvider;

  public SignupUseCase_Factory(Provider<AuthenticationRepoImp> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SignupUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Same result as the public constructor; nothing is resolved until get.
   */
  public static SignupUseCase_Factory create(
      Provider<AuthenticationRepoImp> repositoryProvider) {
    return new SignupUseCase_Factory(repositoryProvider);
  }

  public static SignupUseCase newInstance(AuthenticationRepoImp repository) {
    return new SignupUseCase(repository);
  }
}
