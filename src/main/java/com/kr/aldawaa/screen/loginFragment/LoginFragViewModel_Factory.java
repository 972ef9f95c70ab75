/*
 * Builds LoginFragViewModel instances from an Application and a LoginFragmentRepository held as
 * providers. get resolves both on each call, in constructor order, and passes them to newInstance,
 * so every call gives a new view model.
 */
package com.kr.aldawaa.screen.loginFragment;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginFragViewModel_Factory implements Factory<LoginFragViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<LoginFragmentRepository> repositoryProvider;

  public LoginFragViewModel_Factory(Provider<Application> applicationProvider,
      Provider<LoginFragmentRepository> repositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoginFragViewModel get() {
    return newInstance(applicationProvider.get(), repositoryProvider.get());
  }

  public static LoginFragViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<LoginFragmentRepository> repositoryProvider) {
    return new LoginFragViewModel_Factory(applicationProvider, repositoryProvider);
  }

  /**
   * Direct construction for callers that already hold both dependencies; get delegates here.
   */
  public static LoginFragViewModel newInstance(Application application,
      LoginFragmentRepository repository) {
    return new LoginFragViewModel(application, repository);
  }
}
