/*
 * Dagger Factory creating ForgetPasswordTokenUseCase objects; each get draws an
 * AuthenticationRepoImp from the provider given to create or the constructor and wraps it in a new
 * use case.
 */
package com.kr.authentication_interactors.usecase;

import com.kr.authentication_datasource.network.AuthenticationRepoImp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgetPasswordTokenUseCase_Factory implements Factory<ForgetPasswordTokenUseCase> {
  private final Provider<AuthenticationRepoImp> repositoryProvider;

  public ForgetPasswordTokenUseCase_Factory(Provider<AuthenticationRepoImp> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ForgetPasswordTokenUseCase get() {
    // Provider lookup happens here, per call, so the repository is obtained lazily rather than
    // when the factory is built.
    return newInstance(repositoryProvider.get());
  }

  public static ForgetPasswordTokenUseCase_Factory create(
      Provider<AuthenticationRepoImp> repositoryProvider) {
    return new ForgetPasswordTokenUseCase_Factory(repositoryProvider);
  }

  public static ForgetPasswordTokenUseCase newInstance(AuthenticationRepoImp repository) {
    return new ForgetPasswordTokenUseCase(repository);
  }
}
