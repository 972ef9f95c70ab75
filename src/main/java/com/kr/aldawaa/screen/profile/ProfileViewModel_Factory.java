/*
 * Builds ProfileViewModel instances from an Application and a profileRepository. get() asks both
 * providers for a value on every call and passes them to newInstance, so each call yields a new
 * view model. newInstance lets a caller supply both arguments directly instead.
 */
package com.kr.aldawaa.screen.profile;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<profileRepository> repositoryProvider;

  public ProfileViewModel_Factory(Provider<Application> applicationProvider,
      Provider<profileRepository> repositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Argument order must match the ProfileViewModel constructor: application first, repository
    // second.
    return newInstance(applicationProvider.get(), repositoryProvider.get());
  }

  public static ProfileViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<profileRepository> repositoryProvider) {
    return new ProfileViewModel_Factory(applicationProvider, repositoryProvider);
  }

  public static ProfileViewModel newInstance(Application application,
      profileRepository repository) {
    return new ProfileViewModel(application, repository);
  }
}
