/*
 * Dagger Factory building VerificationUseCase from AuthenticationRepoImp; get resolves the
 * provider captured by create and delegates construction to newInstance, returning a distinct
 * object each time.
 */
package com.kr.authentication_interactors.usecase;

import com.kr.authentication_datasource.network.AuthenticationRepoImp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerificationUseCase_Factory implements Factory<VerificationUseCase> {
  private final Provider<AuthenticationRepoImp> repositoryProvider;

  /**
   * Keeps the provider unresolved; nothing is fetched until get runs, and a null provider surfaces
   * only then.
   */
  public VerificationUseCase_Factory(Provider<AuthenticationRepoImp> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VerificationUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static VerificationUseCase_Factory create(
      Provider<AuthenticationRepoImp> repositoryProvider) {
    return new VerificationUseCase_Factory(repositoryProvider);
  }

  public static VerificationUseCase newInstance(AuthenticationRepoImp repository) {
    return new VerificationUseCase(repository);
  }
}
