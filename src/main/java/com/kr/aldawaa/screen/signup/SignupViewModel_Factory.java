/*
 * Creates SignupViewModel objects from the Application, an AnalyticsManager and a signupRepo. Each
 * get call pulls one value from each of the three stored Providers and passes them to newInstance,
 * which calls the constructor. The static create builds the factory itself from the same three
 * providers.
 */
package com.kr.aldawaa.screen.signup;

import android.app.Application;

import com.kr.aldawaa.util.analytics.AnalyticsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignupViewModel_Factory implements Factory<SignupViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<AnalyticsManager> analyticsEventsProvider;

  private final Provider<signupRepo> signUpRepoProvider;

  public SignupViewModel_Factory(Provider<Application> applicationProvider,
      Provider<AnalyticsManager> analyticsEventsProvider,
      Provider<signupRepo> signUpRepoProvider) {
    this.applicationProvider = applicationProvider;
    this.analyticsEventsProvider = analyticsEventsProvider;
    this.signUpRepoProvider = signUpRepoProvider;
  }

  @Override
  public SignupViewModel get() {
    // Providers are read in constructor parameter order, and a fresh view model is returned on
    // every call with nothing cached.
    return newInstance(applicationProvider.get(), analyticsEventsProvider.get(), signUpRepoProvider.get());
  }

  public static SignupViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<AnalyticsManager> analyticsEventsProvider,
      Provider<signupRepo> signUpRepoProvider) {
    return new SignupViewModel_Factory(applicationProvider, analyticsEventsProvider, signUpRepoProvider);
  }

  public static SignupViewModel newInstance(Application application,
      AnalyticsManager analyticsEvents, signupRepo signUpRepo) {
    return new SignupViewModel(application, analyticsEvents, signUpRepo);
  }
}
