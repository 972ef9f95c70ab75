/*
 * Produces ProductsListRepo objects for Dagger from an ApiServices provider and a
 * UserSharedPreferences provider. get() resolves both and passes them to newInstance, which calls
 * the repository constructor. create() builds the factory from a pair of providers.
 */
package com.kr.aldawaa.screen.productsList;

import com.kr.aldawaa.internet.ApiServices;
import com.kr.aldawaa.util.UserSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductsListRepo_Factory implements Factory<ProductsListRepo> {
  private final Provider<ApiServices> apiServicesProvider;

  private final Provider<UserSharedPreferences> userSharedPreferencesProvider;

  public ProductsListRepo_Factory(Provider<ApiServices> apiServicesProvider,
      Provider<UserSharedPreferences> userSharedPreferencesProvider) {
    this.apiServicesProvider = apiServicesProvider;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  @Override
  public ProductsListRepo get() {
    // Both providers are resolved on every call, so each get() yields a new ProductsListRepo; any
    // sharing of its dependencies depends on how those providers are scoped.
    return newInstance(apiServicesProvider.get(), userSharedPreferencesProvider.get());
  }

  public static ProductsListRepo_Factory create(Provider<ApiServices> apiServicesProvider,
      Provider<UserSharedPreferences> userSharedPreferencesProvider) {
    return new ProductsListRepo_Factory(apiServicesProvider, userSharedPreferencesProvider);
  }

  /**
   * The constructor order is API first, then preferences; swapping the arguments would not
   * compile, because the two parameters have different types.
   */
  public static ProductsListRepo newInstance(ApiServices apiServices,
      UserSharedPreferences userSharedPreferences) {
    return new ProductsListRepo(apiServices, userSharedPreferences);
  }
}
