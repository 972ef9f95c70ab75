/*
 * Supplies UpdateAppApi from the core datasource by passing the graph's OkHttpClient and
 * Converter.Factory to NetworkModule.INSTANCE.provideUpdateAppApiService. A null result is
 * rejected with NullPointerException. Like the cura, services and VimeoInterface factories, it
 * builds from a client and converter, unlike the profile and store-locator factories, which take a
 * Retrofit.
 */
package com.kr.aldawaa.di;

import com.kr.core_datasource.network.UpdateAppApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;

public final class NetworkModule_ProvideUpdateAppApiServiceFactory implements Factory<UpdateAppApi> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Converter.Factory> converterFactoryProvider;

  public NetworkModule_ProvideUpdateAppApiServiceFactory(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> converterFactoryProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public UpdateAppApi get() {
    // Both providers are resolved on every call, and nothing is cached here.
    return provideUpdateAppApiService(okHttpClientProvider.get(), converterFactoryProvider.get());
  }

  public static NetworkModule_ProvideUpdateAppApiServiceFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> converterFactoryProvider) {
    return new NetworkModule_ProvideUpdateAppApiServiceFactory(okHttpClientProvider, converterFactoryProvider);
  }

  public static UpdateAppApi provideUpdateAppApiService(OkHttpClient okHttpClient,
      Converter.Factory converterFactory) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideUpdateAppApiService(okHttpClient, converterFactory));
  }
}
