/*
 * Dagger Factory for TwitterAuthenticateUseCase: the ProvidersRepoImp provider kept from create is
 * resolved on each get, and newInstance wraps the result in a new use case object.
 */
package com.kr.authentication_interactors.usecase;

import com.kr.authentication_datasource.network.ProvidersRepoImp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TwitterAuthenticateUseCase_Factory implements Factory<TwitterAuthenticateUseCase> {
  private final Provider<ProvidersRepoImp> providersRepoImpProvider;

  public TwitterAuthenticateUseCase_Factory(Provider<ProvidersRepoImp> providersRepoImpProvider) {
    this.providersRepoImpProvider = providersRepoImpProvider;
  }

  @Override
  public TwitterAuthenticateUseCase get() {
    return newInstance(providersRepoImpProvider.get());
  }

  public static TwitterAuthenticateUseCase_Factory create(
      Provider<ProvidersRepoImp> providersRepoImpProvider) {
    return new TwitterAuthenticateUseCase_Factory(providersRepoImpProvider);
  }

  /**
   * Direct construction path for callers holding a ProvidersRepoImp; get also ends here, so
   * construction lives in one place.
   */
  public static TwitterAuthenticateUseCase newInstance(ProvidersRepoImp providersRepoImp) {
    return new TwitterAuthenticateUseCase(providersRepoImp);
  }
}
