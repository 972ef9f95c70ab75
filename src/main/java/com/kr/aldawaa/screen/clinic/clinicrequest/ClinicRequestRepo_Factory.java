/*
 * Creates ClinicRequestRepo objects. get() pulls an ApiClinicServices and a UserSharedPreferences
 * from the stored providers and forwards them to newInstance(), which calls the constructor.
 * create() only bundles the two providers into a new factory and does no work until get() is
 * called.
 */
package com.kr.aldawaa.screen.clinic.clinicrequest;

import com.kr.aldawaa.internet.ApiClinicServices;
import com.kr.aldawaa.util.UserSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClinicRequestRepo_Factory implements Factory<ClinicRequestRepo> {
  private final Provider<ApiClinicServices> apiClinicServicesProvider;

  private final Provider<UserSharedPreferences> userSharedPreferencesProvider;

  public ClinicRequestRepo_Factory(Provider<ApiClinicServices> apiClinicServicesProvider,
      Provider<UserSharedPreferences> userSharedPreferencesProvider) {
    this.apiClinicServicesProvider = apiClinicServicesProvider;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  @Override
  public ClinicRequestRepo get() {
    // The providers are queried on every get(), so each repo receives whatever instances those
    // providers hand out at that moment.
    return newInstance(apiClinicServicesProvider.get(), userSharedPreferencesProvider.get());
  }

  public static ClinicRequestRepo_Factory create(
      Provider<ApiClinicServices> apiClinicServicesProvider,
      Provider<UserSharedPreferences> userSharedPreferencesProvider) {
    return new ClinicRequestRepo_Factory(apiClinicServicesProvider, userSharedPreferencesProvider);
  }

  public static ClinicRequestRepo newInstance(ApiClinicServices apiClinicServices,
      UserSharedPreferences userSharedPreferences) {
    // The constructor takes the API service first and the preferences second, the reverse of
    // ClinicReposetory's order, so arguments must not be swapped when copying between the two
    // factories.
    return new ClinicRequestRepo(apiClinicServices, userSharedPreferences);
  }
}
