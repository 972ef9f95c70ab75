/*
 * Builds OrderDetailsRepo objects from four providers: ApiServices, UserSharedPreferences,
 * IGoogleAPI and DbsApiService. get() pulls one value from each provider and passes them to
 * newInstance, which calls the repo constructor. create() wraps the providers, and newInstance can
 * be called directly when the dependencies are already at hand.
 */
package com.kr.aldawaa.screen.orderDetails;

import com.kr.aldawaa.internet.ApiServices;
import com.kr.aldawaa.internet.DbsApiService;
import com.kr.aldawaa.internet.IGoogleAPI;
import com.kr.aldawaa.util.UserSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDetailsRepo_Factory implements Factory<OrderDetailsRepo> {
  private final Provider<ApiServices> apiServicesProvider;

  private final Provider<UserSharedPreferences> userSharedPreferencesProvider;

  /**
   * Supplies the IGoogleAPI value that becomes the repo's third constructor argument.
   */
  private final Provider<IGoogleAPI> apiServicesGoogleDirectionsProvider;

  private final Provider<DbsApiService> apiServiceDbsServerProvider;

  /**
   * Only stores the providers. Nothing is resolved until get() runs.
   */
  public OrderDetailsRepo_Factory(Provider<ApiServices> apiServicesProvider,
      Provider<UserSharedPreferences> userSharedPreferencesProvider,
      Provider<IGoogleAPI> apiServicesGoogleDirectionsProvider,
      Provider<DbsApiService> apiServiceDbsServerProvider) {
    this.apiServicesProvider = apiServicesProvider;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
    this.apiServicesGoogleDirectionsProvider = apiServicesGoogleDirectionsProvider;
    this.apiServiceDbsServerProvider = apiServiceDbsServerProvider;
  }

  @Override
  public OrderDetailsRepo get() {
    // Resolves all four providers in constructor order. This factory caches nothing, so each call
    // returns a newly constructed OrderDetailsRepo.
    return newInstance(apiServicesProvider.get(), userSharedPreferencesProvider.get(), apiServicesGoogleDirectionsProvider.get(), apiServiceDbsServerProvider.get());
  }

  public static OrderDetailsRepo_Factory create(Provider<ApiServices> apiServicesProvider,
      Provider<UserSharedPreferences> userSharedPreferencesProvider,
      Provider<IGoogleAPI> apiServicesGoogleDirectionsProvider,
      Provider<DbsApiService> apiServiceDbsServerProvider) {
    return new OrderDetailsRepo_Factory(apiServicesProvider, userSharedPreferencesProvider, apiServicesGoogleDirectionsProvider, apiServiceDbsServerProvider);
  }

  public static OrderDetailsRepo newInstance(ApiServices apiServices,
      UserSharedPreferences userSharedPreferences, IGoogleAPI apiServicesGoogleDirections,
      DbsApiService apiServiceDbsServer) {
    // Argument order must match the OrderDetailsRepo constructor: ApiServices,
    // UserSharedPreferences, IGoogleAPI, then DbsApiService. Swapping entries of the same type
    // would fail silently.
    return new OrderDetailsRepo(apiServices, userSharedPreferences, apiServicesGoogleDirections, apiServiceDbsServer);
  }
}
