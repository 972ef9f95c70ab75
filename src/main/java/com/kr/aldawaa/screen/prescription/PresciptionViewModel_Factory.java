/*
 * Builds PresciptionViewModel objects from four Providers that the factory holds for its whole
 * lifetime. get() resolves each provider at call time, in the order application, repo, analytics,
 * saved state. It passes those values to newInstance, which is the one place the constructor is
 * called. create is a static equivalent of the constructor.
 */
package com.kr.aldawaa.screen.prescription;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.kr.aldawaa.util.analytics.AnalyticsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresciptionViewModel_Factory implements Factory<PresciptionViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<PrescriptionRepo> repoProvider;

  private final Provider<AnalyticsManager> analyticsEventsProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public PresciptionViewModel_Factory(Provider<Application> applicationProvider,
      Provider<PrescriptionRepo> repoProvider, Provider<AnalyticsManager> analyticsEventsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.applicationProvider = applicationProvider;
    this.repoProvider = repoProvider;
    this.analyticsEventsProvider = analyticsEventsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PresciptionViewModel get() {
    // Nothing is cached here: each call builds a new view model and calls get() on all four
    // providers again.
    return newInstance(applicationProvider.get(), repoProvider.get(), analyticsEventsProvider.get(), savedStateHandleProvider.get());
  }

  public static PresciptionViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<PrescriptionRepo> repoProvider, Provider<AnalyticsManager> analyticsEventsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PresciptionViewModel_Factory(applicationProvider, repoProvider, analyticsEventsProvider, savedStateHandleProvider);
  }

  /**
   * Being static, this lets callers that already hold concrete values build the view model without
   * Provider wrappers. Its argument order must match the constructor's.
   */
  public static PresciptionViewModel newInstance(Application application, PrescriptionRepo repo,
      AnalyticsManager analyticsEvents, SavedStateHandle savedStateHandle) {
    return new PresciptionViewModel(application, repo, analyticsEvents, savedStateHandle);
  }
}
