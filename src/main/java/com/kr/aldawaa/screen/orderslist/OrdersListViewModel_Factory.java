/*
 * Produces OrdersListViewModel objects from an Application and an OrdersListRepo. get() resolves
 * both providers and passes the values to newInstance, which calls the view model constructor.
 * create() builds the factory from the two providers.
 */
package com.kr.aldawaa.screen.orderslist;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrdersListViewModel_Factory implements Factory<OrdersListViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<OrdersListRepo> repoProvider;

  public OrdersListViewModel_Factory(Provider<Application> applicationProvider,
      Provider<OrdersListRepo> repoProvider) {
    this.applicationProvider = applicationProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public OrdersListViewModel get() {
    // Nothing is kept between calls, so each call yields a new view model built on a freshly
    // resolved repo.
    return newInstance(applicationProvider.get(), repoProvider.get());
  }

  public static OrdersListViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<OrdersListRepo> repoProvider) {
    return new OrdersListViewModel_Factory(applicationProvider, repoProvider);
  }

  public static OrdersListViewModel newInstance(Application application, OrdersListRepo repo) {
    return new OrdersListViewModel(application, repo);
  }
}
