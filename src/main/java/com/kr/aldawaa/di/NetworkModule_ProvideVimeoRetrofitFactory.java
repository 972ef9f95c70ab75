/*
 * Supplies VimeoInterface by passing the graph's OkHttpClient and Converter.Factory to
 * NetworkModule.INSTANCE.provideVimeoRetrofit. It draws on the same OkHttpClient binding as the
 * cura, services and update-app factories.
 */
package com.kr.aldawaa.di;

import com.kr.core_datasource.network.VimeoInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;

public final class NetworkModule_ProvideVimeoRetrofitFactory implements Factory<VimeoInterface> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Converter.Factory> converterFactoryProvider;

  public NetworkModule_ProvideVimeoRetrofitFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> converterFactoryProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public VimeoInterface get() {
    // Each call re-reads both providers and calls the module again.
    return provideVimeoRetrofit(okHttpClientProvider.get(), converterFactoryProvider.get());
  }

  public static NetworkModule_ProvideVimeoRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> converterFactoryProvider) {
    return new NetworkModule_ProvideVimeoRetrofitFactory(okHttpClientProvider, converterFactoryProvider);
  }

  public static VimeoInterface provideVimeoRetrofit(OkHttpClient okHttpClient,
      Converter.Factory converterFactory) {
    // A null from the module throws NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideVimeoRetrofit(okHttpClient, converterFactory));
  }
}
