/*
 * Supplies the cura ApiInterface to the dependency graph. get() pulls an OkHttpClient and a
 * Converter.Factory from its two providers and passes them to
 * NetworkModule.INSTANCE.provideCuraRetrofit, which builds the interface.
 */
package com.kr.aldawaa.di;

import com.kr.cura_datasource.network.ApiInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;

public final class NetworkModule_ProvideCuraRetrofitFactory implements Factory<ApiInterface> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Converter.Factory> converterFactoryProvider;

  /**
   * Only stores the providers. Nothing is resolved until get() runs.
   */
  public NetworkModule_ProvideCuraRetrofitFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> converterFactoryProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public ApiInterface get() {
    // No caching here: every call asks both providers again and rebuilds through the module, so
    // whether instances are shared depends on how those providers are scoped.
    return provideCuraRetrofit(okHttpClientProvider.get(), converterFactoryProvider.get());
  }

  public static NetworkModule_ProvideCuraRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> converterFactoryProvider) {
    return new NetworkModule_ProvideCuraRetrofitFactory(okHttpClientProvider, converterFactoryProvider);
  }

  public static ApiInterface provideCuraRetrofit(OkHttpClient okHttpClient,
      Converter.Factory converterFactory) {
    // A null from the module throws NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideCuraRetrofit(okHttpClient, converterFactory));
  }
}
