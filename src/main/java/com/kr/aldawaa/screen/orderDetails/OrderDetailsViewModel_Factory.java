/*
 * Produces OrderDetailsViewModel objects from an Application and an OrderDetailsRepo. get()
 * resolves both providers and hands the values to newInstance, which calls the view model
 * constructor. create() builds the factory from the two providers.
 */
package com.kr.aldawaa.screen.orderDetails;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDetailsViewModel_Factory implements Factory<OrderDetailsViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<OrderDetailsRepo> repoProvider;

  public OrderDetailsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<OrderDetailsRepo> repoProvider) {
    this.applicationProvider = applicationProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public OrderDetailsViewModel get() {
    // The factory holds no instance of its own, so each call builds a fresh view model with a
    // freshly resolved repo.
    return newInstance(applicationProvider.get(), repoProvider.get());
  }

  public static OrderDetailsViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<OrderDetailsRepo> repoProvider) {
    return new OrderDetailsViewModel_Factory(applicationProvider, repoProvider);
  }

  public static OrderDetailsViewModel newInstance(Application application,
      OrderDetailsRepo repo) {
    return new OrderDetailsViewModel(application, repo);
  }
}
