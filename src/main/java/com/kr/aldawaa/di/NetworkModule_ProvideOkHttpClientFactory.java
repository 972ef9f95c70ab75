/*
 * Builds the OkHttpClient bound in the graph. get() resolves a logging interceptor, an Android
 * Context and an AuthToken, in that order, and passes all three to
 * NetworkModule.INSTANCE.provideOkHttpClient. AuthToken is the type that
 * NetworkModule_ProvideTokenInterceptorFactory produces, so creating a client can pull in the
 * refresh-token API and user preferences behind it.
 */
package com.kr.aldawaa.di;

import android.content.Context;

import com.kr.aldawaa.network.AuthToken;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<HttpLoggingInterceptor> loggerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AuthToken> authInterceptorProvider;

  public NetworkModule_ProvideOkHttpClientFactory(Provider<HttpLoggingInterceptor> loggerProvider,
      Provider<Context> contextProvider, Provider<AuthToken> authInterceptorProvider) {
    this.loggerProvider = loggerProvider;
    this.contextProvider = contextProvider;
    this.authInterceptorProvider = authInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each call resolves all three providers afresh. If any of them fails, the build stops before
    // the module is reached.
    return provideOkHttpClient(loggerProvider.get(), contextProvider.get(), authInterceptorProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(
      Provider<HttpLoggingInterceptor> loggerProvider, Provider<Context> contextProvider,
      Provider<AuthToken> authInterceptorProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(loggerProvider, contextProvider, authInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(HttpLoggingInterceptor logger, Context context,
      AuthToken authInterceptor) {
    // A null client from the module throws NullPointerException here instead of reaching the
    // factories that take an OkHttpClient.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkHttpClient(logger, context, authInterceptor));
  }
}
