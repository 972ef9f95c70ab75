/*
 * Creates VerificationRepoImp objects for Dagger from a single ApiInterface provider. Each call to
 * get() asks the provider for an ApiInterface and passes it to newInstance, so every call builds a
 * new repository.
 */
package com.kr.verification_datasource.network;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerificationRepoImp_Factory implements Factory<VerificationRepoImp> {
  private final Provider<ApiInterface> apiInterfaceProvider;

  public VerificationRepoImp_Factory(Provider<ApiInterface> apiInterfaceProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  @Override
  public VerificationRepoImp get() {
    return newInstance(apiInterfaceProvider.get());
  }

  public static VerificationRepoImp_Factory create(Provider<ApiInterface> apiInterfaceProvider) {
    return new VerificationRepoImp_Factory(apiInterfaceProvider);
  }

  public static VerificationRepoImp newInstance(ApiInterface apiInterface) {
    return new VerificationRepoImp(apiInterface);
  }
}
