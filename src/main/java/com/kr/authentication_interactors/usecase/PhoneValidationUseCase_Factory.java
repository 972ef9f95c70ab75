/*
 * Dagger Factory for PhoneValidationUseCase: holds a Provider of AuthenticationRepoImp from create
 * or the constructor, and on each get resolves it and builds a new use case with that repository.
 */
package com.kr.authentication_interactors.usecase;

import com.kr.authentication_datasource.network.AuthenticationRepoImp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneValidationUseCase_Factory implements Factory<PhoneValidationUseCase> {
  private final Provider<AuthenticationRepoImp> repositoryProvider;

  public PhoneValidationUseCase_Factory(Provider<AuthenticationRepoImp> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PhoneValidationUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static PhoneValidationUseCase_Factory create(
      Provider<AuthenticationRepoImp> repositoryProvider) {
    return new PhoneValidationUseCase_Factory(repositoryProvider);
  }

  /**
   * Builds without a provider, for callers already holding the repository; get delegates here as
   * well.
   */
  public static PhoneValidationUseCase newInstance(AuthenticationRepoImp repository) {
    return new PhoneValidationUseCase(repository);
  }
}
