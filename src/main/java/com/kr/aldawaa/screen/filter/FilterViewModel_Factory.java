/*
 * Builds FilterViewModel for Dagger from three providers: get() resolves the Application, the
 * FilterRepo and the SavedStateHandle, then newInstance passes them to the constructor in that
 * order. The factory holds no instances itself, so each get() builds a new view model from
 * whatever the providers return.
 */
package com.kr.aldawaa.screen.filter;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class FilterViewModel_Factory implements Factory<FilterViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<FilterRepo> filterRepoProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public FilterViewModel_Factory(Provider<Application> applicationProvider,
      Provider<FilterRepo> filterRepoProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    this.applicationProvider = applicationProvider;
    this.filterRepoProvider = filterRepoProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public FilterViewModel get() {
    // Arguments follow the constructor's order of application, repository, then saved state; the
    // repository comes from its provider on every call.
    return newInstance(applicationProvider.get(), filterRepoProvider.get(), savedStateHandleProvider.get());
  }

  public static FilterViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<FilterRepo> filterRepoProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    return new FilterViewModel_Factory(applicationProvider, filterRepoProvider, savedStateHandleProvider);
  }

  public static FilterViewModel newInstance(Application application, FilterRepo filterRepo,
      SavedStateHandle savedStateHandle) {
    return new FilterViewModel(application, filterRepo, savedStateHandle);
  }
}
