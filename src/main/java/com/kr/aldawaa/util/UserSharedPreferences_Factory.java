/*
 * Builds UserSharedPreferences from the Application. get takes the Application from the provider
 * and passes it to the constructor through newInstance, creating a new object on every call.
 */
package com.kr.aldawaa.util;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserSharedPreferences_Factory implements Factory<UserSharedPreferences> {
  private final Provider<Application> activityProvider;

  public UserSharedPreferences_Factory(Provider<Application> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public UserSharedPreferences get() {
    return newInstance(activityProvider.get());
  }

  public static UserSharedPreferences_Factory create(Provider<Application> activityProvider) {
    return new UserSharedPreferences_Factory(activityProvider);
  }

  // Static entry point for callers that already hold the Application and need no provider.
  public static UserSharedPreferences newInstance(Application activity) {
    return new UserSharedPreferences(activity);
  }
}
