/*
 * Supplies ServicesApiInterface from the services datasource by passing the graph's OkHttpClient
 * and Converter.Factory to NetworkModule.INSTANCE.provideServicesAPIRetrofit. It takes the same
 * inputs as the ProvideServicesRetrofit factory, which yields the ApiInterface from that package.
 * The two differ only in which module method builds them.
 */
package com.kr.aldawaa.di;

import com.kr.services_datasource.network.ServicesApiInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;

public final class NetworkModule_ProvideServicesAPIRetrofitFactory implements Factory<ServicesApiInterface> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Converter.Factory> converterFactoryProvider;

  public NetworkModule_ProvideServicesAPIRetrofitFactory(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> converterFactoryProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public ServicesApiInterface get() {
    // Each call re-reads both providers and calls the module again. This class keeps no result.
    return provideServicesAPIRetrofit(okHttpClientProvider.get(), converterFactoryProvider.get());
  }

  public static NetworkModule_ProvideServicesAPIRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> converterFactoryProvider) {
    return new NetworkModule_ProvideServicesAPIRetrofitFactory(okHttpClientProvider, converterFactoryProvider);
  }

  public static ServicesApiInterface provideServicesAPIRetrofit(OkHttpClient okHttpClient,
      Converter.Factory converterFactory) {
    // A null result throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideServicesAPIRetrofit(okHttpClient, converterFactory));
  }
}
