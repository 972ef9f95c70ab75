/*
 * Dagger factory that supplies the verification ApiInterface. get() takes a Retrofit from the
 * injected provider and passes it to the static provideAnonymousVerifyApiService, which calls the
 * NetworkModule singleton.
 */
package com.kr.aldawaa.di;

import com.kr.verification_datasource.network.ApiInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideAnonymousVerifyApiServiceFactory implements Factory<ApiInterface> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideAnonymousVerifyApiServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiInterface get() {
    // Every call fetches a Retrofit and invokes the module method again. No instance is held here.
    return provideAnonymousVerifyApiService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideAnonymousVerifyApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideAnonymousVerifyApiServiceFactory(retrofitProvider);
  }

  public static ApiInterface provideAnonymousVerifyApiService(Retrofit retrofit) {
    // A null return from the module raises an exception here, so no null service is ever injected.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAnonymousVerifyApiService(retrofit));
  }
}
