/*
 * Builds ResetPasswordViewModel instances from an Application, the ApiServices client and
 * UserSharedPreferences. get() draws one value from each of the three providers per call and
 * passes them to newInstance, which calls the constructor, so every get() produces a new view
 * model. create and the public constructor only store the three providers.
 */
package com.kr.aldawaa.screen.resetpassword;

import android.app.Application;

import com.kr.aldawaa.internet.ApiServices;
import com.kr.aldawaa.util.UserSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetPasswordViewModel_Factory implements Factory<ResetPasswordViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<ApiServices> apiServicesProvider;

  private final Provider<UserSharedPreferences> userSharedPreferencesProvider;

  public ResetPasswordViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ApiServices> apiServicesProvider,
      Provider<UserSharedPreferences> userSharedPreferencesProvider) {
    this.applicationProvider = applicationProvider;
    this.apiServicesProvider = apiServicesProvider;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  @Override
  public ResetPasswordViewModel get() {
    // The providers are queried in a fixed order: application, then API services, then
    // preferences. This order matches the constructor's parameter order.
    return newInstance(applicationProvider.get(), apiServicesProvider.get(), userSharedPreferencesProvider.get());
  }

  public static ResetPasswordViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<ApiServices> apiServicesProvider,
      Provider<UserSharedPreferences> userSharedPreferencesProvider) {
    return new ResetPasswordViewModel_Factory(applicationProvider, apiServicesProvider, userSharedPreferencesProvider);
  }

  public static ResetPasswordViewModel newInstance(Application application,
      ApiServices apiServices, UserSharedPreferences userSharedPreferences) {
    return new ResetPasswordViewModel(application, apiServices, userSharedPreferences);
  }
}
