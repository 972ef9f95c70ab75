/*
 * Dagger Factory for ThirdPartyAuthenticationUseCase, whose dependency is a ProvidersRepoImp named
 * thirdpartyauthentication; create stores a provider for it, and get resolves that provider and
 * hands the repository to newInstance to construct the use case.
 */
package com.kr.authentication_interactors.usecase;

import com.kr.authentication_datasource.network.ProvidersRepoImp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThirdPartyAuthenticationUseCase_Factory implements Factory<ThirdPartyAuthenticationUseCase> {
  /**
   * Supplies ProvidersRepoImp, the same repository type used by the Google and Twitter use case
   * factories.
   */
  private final Provider<ProvidersRepoImp> thirdpartyauthenticationProvider;

  public ThirdPartyAuthenticationUseCase_Factory(
      Provider<ProvidersRepoImp> thirdpartyauthenticationProvider) {
    this.thirdpartyauthenticationProvider = thirdpartyauthenticationProvider;
  }

  @Override
  public ThirdPartyAuthenticationUseCase get() {
    return newInstance(thirdpartyauthenticationProvider.get());
  }

  public static ThirdPartyAuthenticationUseCase_Factory create(
      Provider<ProvidersRepoImp> thirdpartyauthenticationProvider) {
    return new ThirdPartyAuthenticationUseCase_Factory(thirdpartyauthenticationProvider);
  }

  public static ThirdPartyAuthenticationUseCase newInstance(
      ProvidersRepoImp thirdpartyauthentication) {
    return new ThirdPartyAuthenticationUseCase(thirdpartyauthentication);
  }
}
