/*
 * Builds ShippingWayReppo instances from an ApiServices and a UserSharedPreferences. The factory
 * only stores the two providers. get() resolves them when called and passes the values, in
 * constructor order, to newInstance, which invokes the constructor. newInstance also lets a caller
 * build a repository from values it already holds, without any provider.
 */
package com.kr.aldawaa.screen.checkout.shippingway;

import com.kr.aldawaa.internet.ApiServices;
import com.kr.aldawaa.util.UserSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShippingWayReppo_Factory implements Factory<ShippingWayReppo> {
  private final Provider<ApiServices> apiServicesProvider;

  private final Provider<UserSharedPreferences> userSharedPreferencesProvider;

  public ShippingWayReppo_Factory(Provider<ApiServices> apiServicesProvider,
      Provider<UserSharedPreferences> userSharedPreferencesProvider) {
    this.apiServicesProvider = apiServicesProvider;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  @Override
  public ShippingWayReppo get() {
    // There is no caching here, so each get() yields a new repository object.
    return newInstance(apiServicesProvider.get(), userSharedPreferencesProvider.get());
  }

  public static ShippingWayReppo_Factory create(Provider<ApiServices> apiServicesProvider,
      Provider<UserSharedPreferences> userSharedPreferencesProvider) {
    return new ShippingWayReppo_Factory(apiServicesProvider, userSharedPreferencesProvider);
  }

  public static ShippingWayReppo newInstance(ApiServices apiServices,
      UserSharedPreferences userSharedPreferences) {
    return new ShippingWayReppo(apiServices, userSharedPreferences);
  }
}
