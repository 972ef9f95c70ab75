/*
 * Supplies the services datasource ApiInterface. get() takes the OkHttpClient and
 * Converter.Factory from its providers and passes them to
 * NetworkModule.INSTANCE.provideServicesRetrofit. The import decides which ApiInterface this is,
 * because the cura and profile datasources declare interfaces with the same simple name.
 */
package com.kr.aldawaa.di;

import com.kr.services_datasource.network.ApiInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;

/**
 * Bound to com.kr.services_datasource.network.ApiInterface, not to the cura or profile
 * ApiInterface.
 */
public final class NetworkModule_ProvideServicesRetrofitFactory implements Factory<ApiInterface> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Converter.Factory> converterFactoryProvider;

  public NetworkModule_ProvideServicesRetrofitFactory(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> converterFactoryProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public ApiInterface get() {
    // No caching: every call goes back through both providers and the module.
    return provideServicesRetrofit(okHttpClientProvider.get(), converterFactoryProvider.get());
  }

  public static NetworkModule_ProvideServicesRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> converterFactoryProvider) {
    return new NetworkModule_ProvideServicesRetrofitFactory(okHttpClientProvider, converterFactoryProvider);
  }

  public static ApiInterface provideServicesRetrofit(OkHttpClient okHttpClient,
      Converter.Factory converterFactory) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideServicesRetrofit(okHttpClient, converterFactory));
  }
}
