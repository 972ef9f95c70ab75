/*
 * Dagger factory that supplies the checkout ApiInterface. get() reads a Retrofit from its provider
 * and passes it to the static provideCheckoutApiService, which calls the NetworkModule singleton.
 */
package com.kr.aldawaa.di;

import com.kr.checkout_datasource.ApiInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideCheckoutApiServiceFactory implements Factory<ApiInterface> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideCheckoutApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiInterface get() {
    // Nothing is memoised here, so each get() fetches a Retrofit and invokes the module again.
    return provideCheckoutApiService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideCheckoutApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideCheckoutApiServiceFactory(retrofitProvider);
  }

  public static ApiInterface provideCheckoutApiService(Retrofit retrofit) {
    // A null from the module fails fast at this point rather than later, when the service is first
    // used.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideCheckoutApiService(retrofit));
  }
}
