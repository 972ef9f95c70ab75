/*
 * Supplies MyReviewsViewModel instances from three providers: the Application, user preferences
 * and a MyReviewsRepo. get resolves them in declaration order and passes them to newInstance, so
 * each get call yields a new view model, while whether the repo is new is left to its own
 * provider.
 */
package com.kr.aldawaa.screen.myreviews;

import android.app.Application;

import com.kr.aldawaa.util.UserSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyReviewsViewModel_Factory implements Factory<MyReviewsViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserSharedPreferences> userSharedPreferencesProvider;

  /**
   * When wired with MyReviewsRepo_Factory, each resolution builds a new repo unless the binding is
   * scoped.
   */
  private final Provider<MyReviewsRepo> myReviewsRepoProvider;

  public MyReviewsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<UserSharedPreferences> userSharedPreferencesProvider,
      Provider<MyReviewsRepo> myReviewsRepoProvider) {
    this.applicationProvider = applicationProvider;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
    this.myReviewsRepoProvider = myReviewsRepoProvider;
  }

  @Override
  public MyReviewsViewModel get() {
    // Argument order must match the MyReviewsViewModel constructor: application, preferences,
    // repo.
    return newInstance(applicationProvider.get(), userSharedPreferencesProvider.get(), myReviewsRepoProvider.get());
  }

  public static MyReviewsViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<UserSharedPreferences> userSharedPreferencesProvider,
      Provider<MyReviewsRepo> myReviewsRepoProvider) {
    return new MyReviewsViewModel_Factory(applicationProvider, userSharedPreferencesProvider, myReviewsRepoProvider);
  }

  public static MyReviewsViewModel newInstance(Application application,
      UserSharedPreferences userSharedPreferences, MyReviewsRepo myReviewsRepo) {
    return new MyReviewsViewModel(application, userSharedPreferences, myReviewsRepo);
  }
}
