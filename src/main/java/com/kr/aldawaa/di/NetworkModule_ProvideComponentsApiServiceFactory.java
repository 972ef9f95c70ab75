/*
 * Dagger factory that supplies the components ApiInterface. get() takes a Retrofit from the
 * injected provider and passes it to the static provideComponentsApiService, which calls the
 * NetworkModule singleton.
 */
package com.kr.aldawaa.di;

import com.kr.components_datasource.network.ApiInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideComponentsApiServiceFactory implements Factory<ApiInterface> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideComponentsApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiInterface get() {
    // Each call looks up the Retrofit again and calls the module again, because this class keeps
    // no instance of its own.
    return provideComponentsApiService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideComponentsApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideComponentsApiServiceFactory(retrofitProvider);
  }

  public static ApiInterface provideComponentsApiService(Retrofit retrofit) {
    // The module result is checked for null before it is returned, and a null result throws here.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideComponentsApiService(retrofit));
  }
}
