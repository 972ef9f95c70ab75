/*
 * Dagger factory that supplies the categories ApiInterface. get() takes a Retrofit from the
 * injected provider and hands it to the static providApiService, which calls the NetworkModule
 * singleton.
 */
package com.kr.aldawaa.di;

import com.kr.categories_datasource.network.ApiInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidApiServiceFactory implements Factory<ApiInterface> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiInterface get() {
    // Each call asks the provider again and rebuilds the service, because this class keeps no
    // instance of its own.
    return providApiService(retrofitProvider.get());
  }

  public static NetworkModule_ProvidApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidApiServiceFactory(retrofitProvider);
  }

  public static ApiInterface providApiService(Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module returns null, so a null binding fails here at
    // injection.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providApiService(retrofit));
  }
}
