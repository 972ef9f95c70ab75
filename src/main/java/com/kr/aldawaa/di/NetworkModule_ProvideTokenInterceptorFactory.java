/*
 * Assembles the AuthToken that the OkHttpClient factory takes as an input. get() resolves a
 * Context, a RefreshTokenApiInterface and a UserPreference, then passes them to
 * NetworkModule.INSTANCE.provideTokenInterceptor. The refresh-token factory builds its interface
 * from only a converter and a logger. Because of that, the chain from client to token to refresh
 * API does not loop back to the client.
 */
package com.kr.aldawaa.di;

import android.content.Context;

import com.kr.aldawaa.network.AuthToken;
import com.kr.aldawaa.network.RefreshTokenApiInterface;
import com.kr.prefrencedatastore.UserPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideTokenInterceptorFactory implements Factory<AuthToken> {
  private final Provider<Context> contextProvider;

  /**
   * When this is fed by the refresh-token factory, resolving it reaches only a converter and a
   * logger, never the OkHttpClient that depends on this factory.
   */
  private final Provider<RefreshTokenApiInterface> refreshTokenApiInterfaceProvider;

  private final Provider<UserPreference> userPreferenceProvider;

  public NetworkModule_ProvideTokenInterceptorFactory(Provider<Context> contextProvider,
      Provider<RefreshTokenApiInterface> refreshTokenApiInterfaceProvider,
      Provider<UserPreference> userPreferenceProvider) {
    this.contextProvider = contextProvider;
    this.refreshTokenApiInterfaceProvider = refreshTokenApiInterfaceProvider;
    this.userPreferenceProvider = userPreferenceProvider;
  }

  @Override
  public AuthToken get() {
    // Resolution order matches the module method's parameters: context, refresh API, then user
    // preferences.
    return provideTokenInterceptor(contextProvider.get(), refreshTokenApiInterfaceProvider.get(), userPreferenceProvider.get());
  }

  public static NetworkModule_ProvideTokenInterceptorFactory create(
      Provider<Context> contextProvider,
      Provider<RefreshTokenApiInterface> refreshTokenApiInterfaceProvider,
      Provider<UserPreference> userPreferenceProvider) {
    return new NetworkModule_ProvideTokenInterceptorFactory(contextProvider, refreshTokenApiInterfaceProvider, userPreferenceProvider);
  }

  public static AuthToken provideTokenInterceptor(Context context,
      RefreshTokenApiInterface refreshTokenApiInterface, UserPreference userPreference) {
    // A null AuthToken from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideTokenInterceptor(context, refreshTokenApiInterface, userPreference));
  }
}
