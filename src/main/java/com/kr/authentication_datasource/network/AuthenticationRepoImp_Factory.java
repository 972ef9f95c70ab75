/*
 * Dagger Factory building AuthenticationRepoImp over an ApiInterface; get fetches the ApiInterface
 * from the stored provider and constructs a new repository each time, while newInstance does the
 * same from an ApiInterface already in hand.
 */
package com.kr.authentication_datasource.network;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthenticationRepoImp_Factory implements Factory<AuthenticationRepoImp> {
  private final Provider<ApiInterface> apiInterfaceProvider;

  public AuthenticationRepoImp_Factory(Provider<ApiInterface> apiInterfaceProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  @Override
  public AuthenticationRepoImp get() {
    return newInstance(apiInterfaceProvider.get());
  }

  public static AuthenticationRepoImp_Factory create(Provider<ApiInterface> apiInterfaceProvider) {
    return new AuthenticationRepoImp_Factory(apiInterfaceProvider);
  }

  public static AuthenticationRepoImp newInstance(ApiInterface apiInterface) {
    return new AuthenticationRepoImp(apiInterface);
  }
}
