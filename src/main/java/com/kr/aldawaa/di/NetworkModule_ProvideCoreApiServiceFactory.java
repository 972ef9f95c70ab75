/*
 * Dagger factory that supplies the core ApiInterface. get() fetches a Retrofit from its provider
 * and passes it to the static provideCoreApiService, which calls the NetworkModule singleton.
 */
package com.kr.aldawaa.di;

import com.kr.core_datasource.network.ApiInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideCoreApiServiceFactory implements Factory<ApiInterface> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideCoreApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiInterface get() {
    // Neither the Retrofit nor the service is cached here, so each get() repeats the lookup and
    // the module call.
    return provideCoreApiService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideCoreApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideCoreApiServiceFactory(retrofitProvider);
  }

  public static ApiInterface provideCoreApiService(Retrofit retrofit) {
    // A null return from the module throws at this point, so callers never receive a null service.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideCoreApiService(retrofit));
  }
}
