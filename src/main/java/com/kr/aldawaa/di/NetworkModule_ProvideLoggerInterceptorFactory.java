/*
 * Supplies the HttpLoggingInterceptor built by NetworkModule.INSTANCE.provideLoggerInterceptor.
 * The factory needs no inputs, so every create() call returns one shared factory instance.
 */
package com.kr.aldawaa.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvideLoggerInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  @Override
  public HttpLoggingInterceptor get() {
    return provideLoggerInterceptor();
  }

  public static NetworkModule_ProvideLoggerInterceptorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HttpLoggingInterceptor provideLoggerInterceptor() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideLoggerInterceptor());
  }

  /**
   * Holder idiom: the JVM builds the shared factory on first access through create(), under its
   * class-initialization guarantee and without explicit locking.
   */
  private static final class InstanceHolder {
    private static final NetworkModule_ProvideLoggerInterceptorFactory INSTANCE = new NetworkModule_ProvideLoggerInterceptorFactory();
  }
}
