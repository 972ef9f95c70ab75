/*
 * Dagger factory that supplies the arbahi ApiInterface. get() obtains a Retrofit from its provider
 * and passes it to the static provideArbahiApiService, which calls the NetworkModule singleton.
 */
package com.kr.aldawaa.di;

import com.kr.arbahi_datasource.network.ApiInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideArbahiApiServiceFactory implements Factory<ApiInterface> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideArbahiApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiInterface get() {
    // The provider is queried and the module is called on each get(), because this factory holds
    // no cached service.
    return provideArbahiApiService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideArbahiApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideArbahiApiServiceFactory(retrofitProvider);
  }

  public static ApiInterface provideArbahiApiService(Retrofit retrofit) {
    // checkNotNullFromProvides makes a null module result throw instead of being injected.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideArbahiApiService(retrofit));
  }
}
