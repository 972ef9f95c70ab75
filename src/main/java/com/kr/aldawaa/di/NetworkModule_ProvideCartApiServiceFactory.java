/*
 * Dagger factory that supplies the cart ApiInterface. get() pulls a Retrofit from the injected
 * provider and passes it to the static provideCartApiService, which calls the NetworkModule
 * singleton.
 */
package com.kr.aldawaa.di;

import com.kr.cart_datasource.network.ApiInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideCartApiServiceFactory implements Factory<ApiInterface> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideCartApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiInterface get() {
    // A new lookup and a new module call happen on each get(), since nothing is stored in this
    // class.
    return provideCartApiService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideCartApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideCartApiServiceFactory(retrofitProvider);
  }

  public static ApiInterface provideCartApiService(Retrofit retrofit) {
    // The module's return value must be non-null, otherwise checkNotNullFromProvides throws.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideCartApiService(retrofit));
  }
}
