/*
 * Creates PrescriptionRepo instances from Providers for ApiServices and UserSharedPreferences.
 * Those providers are resolved only when get() runs, not when the factory is constructed.
 */
package com.kr.aldawaa.screen.prescription;

import com.kr.aldawaa.internet.ApiServices;
import com.kr.aldawaa.util.UserSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrescriptionRepo_Factory implements Factory<PrescriptionRepo> {
  private final Provider<ApiServices> apiServicesProvider;

  private final Provider<UserSharedPreferences> userSharedPreferencesProvider;

  public PrescriptionRepo_Factory(Provider<ApiServices> apiServicesProvider,
      Provider<UserSharedPreferences> userSharedPreferencesProvider) {
    this.apiServicesProvider = apiServicesProvider;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  @Override
  public PrescriptionRepo get() {
    // Each call constructs a new PrescriptionRepo; the factory keeps no cached instance of its
    // own.
    return newInstance(apiServicesProvider.get(), userSharedPreferencesProvider.get());
  }

  public static PrescriptionRepo_Factory create(Provider<ApiServices> apiServicesProvider,
      Provider<UserSharedPreferences> userSharedPreferencesProvider) {
    return new PrescriptionRepo_Factory(apiServicesProvider, userSharedPreferencesProvider);
  }

  /**
   * The argument order follows the PrescriptionRepo constructor: the API service first, the
   * preferences second.
   */
  public static PrescriptionRepo newInstance(ApiServices apiServices,
      UserSharedPreferences userSharedPreferences) {
    return new PrescriptionRepo(apiServices, userSharedPreferences);
  }
}
