/*
 * Turns the graph's Retrofit into a StoreLocatorApiInterface through
 * NetworkModule.INSTANCE.provideStoreLocatorApiServices. Like the profile factory, it depends only
 * on Retrofit, so any client or converter setup reaches it through that Retrofit argument.
 */
package com.kr.aldawaa.di;

import com.kr.storelocator_datasource.network.StoreLocatorApiInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideStoreLocatorApiServicesFactory implements Factory<StoreLocatorApiInterface> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideStoreLocatorApiServicesFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StoreLocatorApiInterface get() {
    return provideStoreLocatorApiServices(retrofitProvider.get());
  }

  public static NetworkModule_ProvideStoreLocatorApiServicesFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideStoreLocatorApiServicesFactory(retrofitProvider);
  }

  public static StoreLocatorApiInterface provideStoreLocatorApiServices(Retrofit retrofit) {
    // A null from the module throws NullPointerException before any caller sees it.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideStoreLocatorApiServices(retrofit));
  }
}
