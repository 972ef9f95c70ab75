/*
 * Builds AuthToken objects for Dagger. get asks the Context, RefreshTokenApiInterface and
 * UserPreference providers for one value each, then passes all three to newInstance, which calls
 * the AuthToken constructor.
 */
package com.kr.aldawaa.network;

import android.content.Context;

import com.kr.prefrencedatastore.UserPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthToken_Factory implements Factory<AuthToken> {
  private final Provider<Context> contextProvider;

  private final Provider<RefreshTokenApiInterface> refreshTokenApiInterfaceProvider;

  private final Provider<UserPreference> userPreferenceProvider;

  public AuthToken_Factory(Provider<Context> contextProvider,
      Provider<RefreshTokenApiInterface> refreshTokenApiInterfaceProvider,
      Provider<UserPreference> userPreferenceProvider) {
    this.contextProvider = contextProvider;
    this.refreshTokenApiInterfaceProvider = refreshTokenApiInterfaceProvider;
    this.userPreferenceProvider = userPreferenceProvider;
  }

  /**
   * Nothing is cached here, so each call to get queries all three providers again and returns a
   * new AuthToken. Whether the same token object is reused depends on the providers or the scope
   * that wraps this factory.
   */
  @Override
  public AuthToken get() {
    return newInstance(contextProvider.get(), refreshTokenApiInterfaceProvider.get(), userPreferenceProvider.get());
  }

  public static AuthToken_Factory create(Provider<Context> contextProvider,
      Provider<RefreshTokenApiInterface> refreshTokenApiInterfaceProvider,
      Provider<UserPreference> userPreferenceProvider) {
    return new AuthToken_Factory(contextProvider, refreshTokenApiInterfaceProvider, userPreferenceProvider);
  }

  /**
   * Static, so code that already holds the three dependencies can build an AuthToken without
   * providers; the argument order matches the constructor.
   */
  public static AuthToken newInstance(Context context,
      RefreshTokenApiInterface refreshTokenApiInterface, UserPreference userPreference) {
    return new AuthToken(context, refreshTokenApiInterface, userPreference);
  }
}
