/*
 * Builds RepositoryAddToCart objects for Dagger from a UserSharedPreferences and an ApiServices.
 * create only stores the two providers. get() resolves both at call time and passes them to
 * newInstance, which calls the constructor. Each get() therefore returns a new repository.
 */
package com.kr.aldawaa.screen.cart;

import com.kr.aldawaa.internet.ApiServices;
import com.kr.aldawaa.util.UserSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepositoryAddToCart_Factory implements Factory<RepositoryAddToCart> {
  private final Provider<UserSharedPreferences> userSharedPreferencesProvider;

  private final Provider<ApiServices> apisProvider;

  public RepositoryAddToCart_Factory(
      Provider<UserSharedPreferences> userSharedPreferencesProvider,
      Provider<ApiServices> apisProvider) {
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
    this.apisProvider = apisProvider;
  }

  @Override
  public RepositoryAddToCart get() {
    // Unlike the other repository factories here, the preferences come first and apis second. This
    // matches this constructor's parameter order.
    return newInstance(userSharedPreferencesProvider.get(), apisProvider.get());
  }

  public static RepositoryAddToCart_Factory create(
      Provider<UserSharedPreferences> userSharedPreferencesProvider,
      Provider<ApiServices> apisProvider) {
    return new RepositoryAddToCart_Factory(userSharedPreferencesProvider, apisProvider);
  }

  public static RepositoryAddToCart newInstance(UserSharedPreferences userSharedPreferences,
      ApiServices apis) {
    return new RepositoryAddToCart(userSharedPreferences, apis);
  }
}
