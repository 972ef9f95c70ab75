/*
 * Builds MoreViewModel from an Application, a profileRepository and an AnalyticsManager. The
 * factory keeps one provider for each constructor argument. get() resolves all three and passes
 * them to newInstance, which calls the constructor, so every get() makes a new view model.
 */
package com.kr.aldawaa.screen.more;

import android.app.Application;

import com.kr.aldawaa.screen.profile.profileRepository;
import com.kr.aldawaa.util.analytics.AnalyticsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoreViewModel_Factory implements Factory<MoreViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<profileRepository> repositoryProvider;

  private final Provider<AnalyticsManager> analyticsEventsProvider;

  public MoreViewModel_Factory(Provider<Application> applicationProvider,
      Provider<profileRepository> repositoryProvider,
      Provider<AnalyticsManager> analyticsEventsProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
    this.analyticsEventsProvider = analyticsEventsProvider;
  }

  @Override
  public MoreViewModel get() {
    // Arguments are resolved left to right, application first, in the same order as the
    // constructor's parameters.
    return newInstance(applicationProvider.get(), repositoryProvider.get(), analyticsEventsProvider.get());
  }

  public static MoreViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<profileRepository> repositoryProvider,
      Provider<AnalyticsManager> analyticsEventsProvider) {
    return new MoreViewModel_Factory(applicationProvider, repositoryProvider, analyticsEventsProvider);
  }

  /**
   * Constructs the view model without providers, for callers that already hold all three
   * dependencies.
   */
  public static MoreViewModel newInstance(Application application, profileRepository repository,
      AnalyticsManager analyticsEvents) {
    return new MoreViewModel(application, repository, analyticsEvents);
  }
}
