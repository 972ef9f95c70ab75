/*
 * Builds ClinicReposetory objects for Dagger. The two stored providers are read on each get()
 * call, and the UserSharedPreferences and ApiClinicServices they return go to the constructor
 * through newInstance(). create() wraps the providers into a factory. newInstance() serves callers
 * that already hold both dependencies.
 */
package com.kr.aldawaa.screen.clinic.cliniclist;

import com.kr.aldawaa.internet.ApiClinicServices;
import com.kr.aldawaa.util.UserSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClinicReposetory_Factory implements Factory<ClinicReposetory> {
  private final Provider<UserSharedPreferences> userSharedPreferencesProvider;

  private final Provider<ApiClinicServices> apisProvider;

  public ClinicReposetory_Factory(Provider<UserSharedPreferences> userSharedPreferencesProvider,
      Provider<ApiClinicServices> apisProvider) {
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
    this.apisProvider = apisProvider;
  }

  @Override
  public ClinicReposetory get() {
    // The providers are asked again on every call, so whether the dependencies are shared depends
    // on how those providers are scoped, not on this factory.
    return newInstance(userSharedPreferencesProvider.get(), apisProvider.get());
  }

  public static ClinicReposetory_Factory create(
      Provider<UserSharedPreferences> userSharedPreferencesProvider,
      Provider<ApiClinicServices> apisProvider) {
    return new ClinicReposetory_Factory(userSharedPreferencesProvider, apisProvider);
  }

  public static ClinicReposetory newInstance(UserSharedPreferences userSharedPreferences,
      ApiClinicServices apis) {
    return new ClinicReposetory(userSharedPreferences, apis);
  }
}
