/*
 * Provides RefreshTokenApiInterface from a Converter.Factory and a logging interceptor via
 * NetworkModule.INSTANCE.provideRefreshTokenApiService. Its inputs include no OkHttpClient, so
 * this binding needs nothing from the AuthToken chain. That lets the token-interceptor factory
 * take this interface as an input without a dependency cycle.
 */
package com.kr.aldawaa.di;

import com.kr.aldawaa.network.RefreshTokenApiInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Converter;

public final class NetworkModule_ProvideRefreshTokenApiServiceFactory implements Factory<RefreshTokenApiInterface> {
  private final Provider<Converter.Factory> converterFactoryProvider;

  private final Provider<HttpLoggingInterceptor> loggerProvider;

  public NetworkModule_ProvideRefreshTokenApiServiceFactory(
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<HttpLoggingInterceptor> loggerProvider) {
    this.converterFactoryProvider = converterFactoryProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public RefreshTokenApiInterface get() {
    // The converter is resolved before the logger, matching the parameter order of the module
    // method.
    return provideRefreshTokenApiService(converterFactoryProvider.get(), loggerProvider.get());
  }

  public static NetworkModule_ProvideRefreshTokenApiServiceFactory create(
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<HttpLoggingInterceptor> loggerProvider) {
    return new NetworkModule_ProvideRefreshTokenApiServiceFactory(converterFactoryProvider, loggerProvider);
  }

  public static RefreshTokenApiInterface provideRefreshTokenApiService(
      Converter.Factory converterFactory, HttpLoggingInterceptor logger) {
    // A null result throws NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRefreshTokenApiService(converterFactory, logger));
  }
}
