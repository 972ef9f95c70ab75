/*
 * Builds ForgetPasswordViewModel for Dagger from three providers: get() resolves the Application,
 * ApiServices and UserSharedPreferences, and newInstance passes them to the constructor. create
 * wraps providers into a factory, while newInstance lets callers that already hold the three
 * values build the view model directly.
 */
package com.kr.aldawaa.screen.forgetpassword;

import android.app.Application;

import com.kr.aldawaa.internet.ApiServices;
import com.kr.aldawaa.util.UserSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ForgetPasswordViewModel_Factory implements Factory<ForgetPasswordViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<ApiServices> apiServicesProvider;

  private final Provider<UserSharedPreferences> userSharedPreferencesProvider;

  // Stores the providers only; nothing is resolved until get() is called.
  public ForgetPasswordViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ApiServices> apiServicesProvider,
      Provider<UserSharedPreferences> userSharedPreferencesProvider) {
    this.applicationProvider = applicationProvider;
    this.apiServicesProvider = apiServicesProvider;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  @Override
  public ForgetPasswordViewModel get() {
    // Each call resolves all three providers again and constructs a new view model.
    return newInstance(applicationProvider.get(), apiServicesProvider.get(), userSharedPreferencesProvider.get());
  }

  public static ForgetPasswordViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<ApiServices> apiServicesProvider,
      Provider<UserSharedPreferences> userSharedPreferencesProvider) {
    return new ForgetPasswordViewModel_Factory(applicationProvider, apiServicesProvider, userSharedPreferencesProvider);
  }

  public static ForgetPasswordViewModel newInstance(Application application, ApiServices apiServices,
      UserSharedPreferences userSharedPreferences) {
    return new ForgetPasswordViewModel(application, apiServices, userSharedPreferences);
  }
}
