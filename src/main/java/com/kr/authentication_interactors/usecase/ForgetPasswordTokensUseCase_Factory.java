/*
 * Dagger Factory creating ForgetPasswordTokensUseCase objects from an AuthenticationRepoImp; the
 * static create and the public constructor both just store the repository provider, and get
 * resolves it per call.
 */
package com.kr.authentication_interactors.usecase;

import com.kr.authentication_datasource.network.AuthenticationRepoImp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgetPasswordTokensUseCase_Factory implements Factory<ForgetPasswordTokensUseCase> {
  private final Provider<AuthenticationRepoImp> repositoryProvider;

  public ForgetPasswordTokensUseCase_Factory(Provider<AuthenticationRepoImp> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ForgetPasswordTokensUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static ForgetPasswordTokensUseCase_Factory create(
      Provider<AuthenticationRepoImp> repositoryProvider) {
    return new ForgetPasswordTokensUseCase_Factory(repositoryProvider);
  }

  /**
   * Single construction point used by get; any change to the use case constructor's arguments has
   * to be mirrored here.
   */
  public static ForgetPasswordTokensUseCase newInstance(AuthenticationRepoImp repository) {
    return new ForgetPasswordTokensUseCase(repository);
  }
}
