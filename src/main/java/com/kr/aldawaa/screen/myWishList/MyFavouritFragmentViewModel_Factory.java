/*
 * Builds MyFavouritFragmentViewModel from the Application and a MyFavouritFragRepository. get()
 * resolves both providers and calls newInstance, so each call constructs a new view model. The
 * repository the view model receives comes from whichever provider was passed to create().
 */
package com.kr.aldawaa.screen.myWishList;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyFavouritFragmentViewModel_Factory implements Factory<MyFavouritFragmentViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<MyFavouritFragRepository> repositoryProvider;

  public MyFavouritFragmentViewModel_Factory(Provider<Application> applicationProvider,
      Provider<MyFavouritFragRepository> repositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MyFavouritFragmentViewModel get() {
    // The Application is resolved before the repository, in the same order as the constructor's
    // parameters.
    return newInstance(applicationProvider.get(), repositoryProvider.get());
  }

  public static MyFavouritFragmentViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<MyFavouritFragRepository> repositoryProvider) {
    return new MyFavouritFragmentViewModel_Factory(applicationProvider, repositoryProvider);
  }

  public static MyFavouritFragmentViewModel newInstance(Application application,
      MyFavouritFragRepository repository) {
    return new MyFavouritFragmentViewModel(application, repository);
  }
}
