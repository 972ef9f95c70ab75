/*
 * Sets GOTOCuraActivity's userSharedPreferences field the same way the CuraActivity injector does.
 * create() wraps a UserSharedPreferences provider. injectMembers() resolves it on each call and
 * passes the result to the static injectUserSharedPreferences(). That method is a single field
 * assignment and also works when called directly with an existing preferences object.
 */
package com.kr.aldawaa.screen.cura;

import com.kr.aldawaa.util.UserSharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GOTOCuraActivity_MembersInjector implements MembersInjector<GOTOCuraActivity> {
  private final Provider<UserSharedPreferences> userSharedPreferencesProvider;

  public GOTOCuraActivity_MembersInjector(
      Provider<UserSharedPreferences> userSharedPreferencesProvider) {
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  public static MembersInjector<GOTOCuraActivity> create(
      Provider<UserSharedPreferences> userSharedPreferencesProvider) {
    return new GOTOCuraActivity_MembersInjector(userSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(GOTOCuraActivity instance) {
    injectUserSharedPreferences(instance, userSharedPreferencesProvider.get());
  }

  public static void injectUserSharedPreferences(GOTOCuraActivity instance,
      UserSharedPreferences userSharedPreferences) {
    // Written from this package, so the activity must keep this field non-private; any earlier
    // value is replaced.
    instance.userSharedPreferences = userSharedPreferences;
  }
}
