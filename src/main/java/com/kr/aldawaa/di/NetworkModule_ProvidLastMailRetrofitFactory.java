/*
 * Dagger factory that supplies the profile TrackingApiInterface from an OkHttpClient and a
 * Converter.Factory rather than from a shared Retrofit. get() reads both injected providers and
 * passes their values to the static providLastMailRetrofit, which calls the NetworkModule
 * singleton.
 */
package com.kr.aldawaa.di;

import com.kr.profile_datasource.network.TrackingApiInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;

public final class NetworkModule_ProvidLastMailRetrofitFactory implements Factory<TrackingApiInterface> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Converter.Factory> converterFactoryProvider;

  public NetworkModule_ProvidLastMailRetrofitFactory(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> converterFactoryProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public TrackingApiInterface get() {
    // The client provider is read before the converter provider. Both are read on every call, and
    // nothing is cached in this class.
    return providLastMailRetrofit(okHttpClientProvider.get(), converterFactoryProvider.get());
  }

  public static NetworkModule_ProvidLastMailRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> converterFactoryProvider) {
    return new NetworkModule_ProvidLastMailRetrofitFactory(okHttpClientProvider, converterFactoryProvider);
  }

  public static TrackingApiInterface providLastMailRetrofit(OkHttpClient okHttpClient,
      Converter.Factory converterFactory) {
    // The module's result is checked for null here, so a null result throws instead of reaching
    // the injection site.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providLastMailRetrofit(okHttpClient, converterFactory));
  }
}
