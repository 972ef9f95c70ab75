/*
 * Builds ClinicVisitDetailsRepo objects for Dagger from one provider per constructor argument.
 * create() wraps the two providers in a factory. get() asks the API services provider first and
 * the preferences provider second, then passes both results to newInstance(). newInstance() is the
 * single place in this file that calls the repository constructor.
 */
package com.kr.aldawaa.screen.clinic.visitdetails;

import com.kr.aldawaa.internet.ApiClinicServices;
import com.kr.aldawaa.util.UserSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClinicVisitDetailsRepo_Factory implements Factory<ClinicVisitDetailsRepo> {
  /**
   * Asked on every get() call, so whether the same services object is reused depends on how this
   * provider is scoped.
   */
  private final Provider<ApiClinicServices> apiClinicServicesProvider;

  private final Provider<UserSharedPreferences> userSharedPreferencesProvider;

  public ClinicVisitDetailsRepo_Factory(Provider<ApiClinicServices> apiClinicServicesProvider,
      Provider<UserSharedPreferences> userSharedPreferencesProvider) {
    this.apiClinicServicesProvider = apiClinicServicesProvider;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  @Override
  public ClinicVisitDetailsRepo get() {
    // Nothing is cached here, so two get() calls may return two distinct repositories built from
    // whatever the providers return each time.
    return newInstance(apiClinicServicesProvider.get(), userSharedPreferencesProvider.get());
  }

  public static ClinicVisitDetailsRepo_Factory create(
      Provider<ApiClinicServices> apiClinicServicesProvider,
      Provider<UserSharedPreferences> userSharedPreferencesProvider) {
    return new ClinicVisitDetailsRepo_Factory(apiClinicServicesProvider, userSharedPreferencesProvider);
  }

  /**
   * Takes ready dependencies instead of providers, so it can be called directly without a provider
   * graph.
   */
  public static ClinicVisitDetailsRepo newInstance(ApiClinicServices apiClinicServices,
      UserSharedPreferences userSharedPreferences) {
    return new ClinicVisitDetailsRepo(apiClinicServices, userSharedPreferences);
  }
}
