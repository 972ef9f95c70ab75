/*
 * Dagger factory that supplies the prescription ApiInterface from an OkHttpClient and a
 * Converter.Factory, not from the shared Retrofit used by the single-argument factories. get()
 * resolves both providers and delegates to the static providPrescriptionRetrofit, which calls the
 * NetworkModule singleton.
 */
package com.kr.aldawaa.di;

import com.kr.prescription_datasource.network.ApiInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;

public final class NetworkModule_ProvidPrescriptionRetrofitFactory implements Factory<ApiInterface> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Converter.Factory> converterFactoryProvider;

  public NetworkModule_ProvidPrescriptionRetrofitFactory(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> converterFactoryProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public ApiInterface get() {
    // Both dependencies are fetched on every call, and this class stores no built instance, so any
    // reuse has to come from the providers or the module.
    return providPrescriptionRetrofit(okHttpClientProvider.get(), converterFactoryProvider.get());
  }

  public static NetworkModule_ProvidPrescriptionRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> converterFactoryProvider) {
    return new NetworkModule_ProvidPrescriptionRetrofitFactory(okHttpClientProvider, converterFactoryProvider);
  }

  public static ApiInterface providPrescriptionRetrofit(OkHttpClient okHttpClient,
      Converter.Factory converterFactory) {
    // If the module method returns null, checkNotNullFromProvides throws rather than passing null
    // on to the injection site.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providPrescriptionRetrofit(okHttpClient, converterFactory));
  }
}
