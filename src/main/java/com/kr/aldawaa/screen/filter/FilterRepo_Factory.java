/*
 * Builds FilterRepo instances for Dagger: get() resolves ApiServices from the provider on each
 * call and hands it to newInstance, which calls the constructor; create and newInstance let
 * callers wire it without an instance.
 */
package com.kr.aldawaa.screen.filter;

import com.kr.aldawaa.internet.ApiServices;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class FilterRepo_Factory implements Factory<FilterRepo> {
  private final Provider<ApiServices> apisProvider;

  public FilterRepo_Factory(Provider<ApiServices> apisProvider) {
    this.apisProvider = apisProvider;
  }

  @Override
  public FilterRepo get() {
    return newInstance(apisProvider.get());
  }

  public static FilterRepo_Factory create(Provider<ApiServices> apisProvider) {
    return new FilterRepo_Factory(apisProvider);
  }

  public static FilterRepo newInstance(ApiServices apis) {
    return new FilterRepo(apis);
  }
}
