/*
 * Fills CuraActivity's userSharedPreferences field from a provider. injectMembers() pulls a value
 * from the provider on each call and passes it to the static injectUserSharedPreferences(), which
 * does the assignment. That static method can also be used on its own when a preferences object is
 * already at hand.
 */
package com.kr.aldawaa.screen.cura;

import com.kr.aldawaa.util.UserSharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CuraActivity_MembersInjector implements MembersInjector<CuraActivity> {
  private final Provider<UserSharedPreferences> userSharedPreferencesProvider;

  public CuraActivity_MembersInjector(Provider<UserSharedPreferences> userSharedPreferencesProvider) {
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  public static MembersInjector<CuraActivity> create(
      Provider<UserSharedPreferences> userSharedPreferencesProvider) {
    return new CuraActivity_MembersInjector(userSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(CuraActivity instance) {
    injectUserSharedPreferences(instance, userSharedPreferencesProvider.get());
  }

  public static void injectUserSharedPreferences(CuraActivity instance,
      UserSharedPreferences userSharedPreferences) {
    // Overwrites any existing value, so a second injectMembers() call replaces the field with
    // whatever the provider returns then.
    instance.userSharedPreferences = userSharedPreferences;
  }
}
