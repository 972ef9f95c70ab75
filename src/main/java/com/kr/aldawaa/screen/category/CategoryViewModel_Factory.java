/*
 * Produces CategoryViewModel objects. Each get reads an Application and a CategoriesRepository
 * from their providers and hands both to the constructor through newInstance.
 */
package com.kr.aldawaa.screen.category;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoryViewModel_Factory implements Factory<CategoryViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<CategoriesRepository> repositoryProvider;

  public CategoryViewModel_Factory(Provider<Application> applicationProvider,
      Provider<CategoriesRepository> repositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CategoryViewModel get() {
    // Each call constructs a new view model. Whether the repository is shared between view models
    // depends on how its provider is bound.
    return newInstance(applicationProvider.get(), repositoryProvider.get());
  }

  public static CategoryViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<CategoriesRepository> repositoryProvider) {
    return new CategoryViewModel_Factory(applicationProvider, repositoryProvider);
  }

  public static CategoryViewModel newInstance(Application application,
      CategoriesRepository repository) {
    return new CategoryViewModel(application, repository);
  }
}
