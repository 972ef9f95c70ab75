/*
 * Dagger factory that supplies the clinics ApiInterface from an OkHttpClient and a
 * Converter.Factory instead of a prebuilt Retrofit. get() resolves both providers and passes their
 * values to the static provideClinicsRetrofit, which calls the NetworkModule singleton.
 */
package com.kr.aldawaa.di;

import com.kr.clinics_datasource.network.ApiInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;

public final class NetworkModule_ProvideClinicsRetrofitFactory implements Factory<ApiInterface> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Converter.Factory> converterFactoryProvider;

  public NetworkModule_ProvideClinicsRetrofitFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> converterFactoryProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public ApiInterface get() {
    // The client is obtained first and the converter second, both on every call. The factory keeps
    // no built service between calls.
    return provideClinicsRetrofit(okHttpClientProvider.get(), converterFactoryProvider.get());
  }

  public static NetworkModule_ProvideClinicsRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> converterFactoryProvider) {
    return new NetworkModule_ProvideClinicsRetrofitFactory(okHttpClientProvider, converterFactoryProvider);
  }

  public static ApiInterface provideClinicsRetrofit(OkHttpClient okHttpClient,
      Converter.Factory converterFactory) {
    // checkNotNullFromProvides throws when the module returns null, so a null binding fails at
    // injection time instead of being passed on.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideClinicsRetrofit(okHttpClient, converterFactory));
  }
}
