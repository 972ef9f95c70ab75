/*
 * Fills a LoginProcessActivity's userSharedPreferences field from a Dagger provider, fetching a
 * value each time injectMembers runs.
 */
package com.kr.aldawaa.view;

import com.kr.aldawaa.util.UserSharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginProcessActivity_MembersInjector implements MembersInjector<LoginProcessActivity> {
  private final Provider<UserSharedPreferences> userSharedPreferencesProvider;

  public LoginProcessActivity_MembersInjector(
      Provider<UserSharedPreferences> userSharedPreferencesProvider) {
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  public static MembersInjector<LoginProcessActivity> create(
      Provider<UserSharedPreferences> userSharedPreferencesProvider) {
    return new LoginProcessActivity_MembersInjector(userSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(LoginProcessActivity instance) {
    injectUserSharedPreferences(instance, userSharedPreferencesProvider.get());
  }

  /**
   * Writes the field directly, so LoginProcessActivity.userSharedPreferences must stay accessible
   * from this package or this assignment stops compiling. Passing null simply stores null.
   */
  public static void injectUserSharedPreferences(LoginProcessActivity instance,
      UserSharedPreferences userSharedPreferences) {
    instance.userSharedPreferences = userSharedPreferences;
  }
}
