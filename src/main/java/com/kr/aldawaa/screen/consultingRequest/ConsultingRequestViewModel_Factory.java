/*
 * Produces ConsultingRequestViewModel objects from an Application provider and a
 * UserSharedPreferences provider. Unlike the clinic and payment view models, this one receives the
 * preferences object directly rather than a repository. get() resolves both providers on every
 * call and passes them, application first, to newInstance(). newInstance() is the only place here
 * that calls the view model constructor, and create() is a static wrapper around this class's
 * constructor.
 */
package com.kr.aldawaa.screen.consultingRequest;

import android.app.Application;

import com.kr.aldawaa.util.UserSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConsultingRequestViewModel_Factory implements Factory<ConsultingRequestViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserSharedPreferences> sharedPreferencesProvider;

  public ConsultingRequestViewModel_Factory(Provider<Application> applicationProvider,
      Provider<UserSharedPreferences> sharedPreferencesProvider) {
    this.applicationProvider = applicationProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public ConsultingRequestViewModel get() {
    // No caching: every call builds a new view model around fresh provider results.
    return newInstance(applicationProvider.get(), sharedPreferencesProvider.get());
  }

  public static ConsultingRequestViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<UserSharedPreferences> sharedPreferencesProvider) {
    return new ConsultingRequestViewModel_Factory(applicationProvider, sharedPreferencesProvider);
  }

  public static ConsultingRequestViewModel newInstance(Application application,
      UserSharedPreferences sharedPreferences) {
    return new ConsultingRequestViewModel(application, sharedPreferences);
  }
}
