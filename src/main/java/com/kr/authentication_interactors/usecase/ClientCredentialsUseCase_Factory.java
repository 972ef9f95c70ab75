/*
 * Dagger Factory for ClientCredentialsUseCase, which depends on AuthenticationRepoImp; the
 * repository provider is held from create until get is called, then resolved and handed to
 * newInstance.
 */
package com.kr.authentication_interactors.usecase;

import com.kr.authentication_datasource.network.AuthenticationRepoImp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClientCredentialsUseCase_Factory implements Factory<ClientCredentialsUseCase> {
  private final Provider<AuthenticationRepoImp> repositoryProvider;

  public ClientCredentialsUseCase_Factory(Provider<AuthenticationRepoImp> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ClientCredentialsUseCase get() {
    // No caching here: two get calls return two different use case objects.
    return newInstance(repositoryProvider.get());
  }

  public static ClientCredentialsUseCase_Factory create(
      Provider<AuthenticationRepoImp> repositoryProvider) {
    return new ClientCredentialsUseCase_Factory(repositoryProvider);
  }

  public static ClientCredentialsUseCase newInstance(AuthenticationRepoImp repository) {
    return new ClientCredentialsUseCase(repository);
  }
}
