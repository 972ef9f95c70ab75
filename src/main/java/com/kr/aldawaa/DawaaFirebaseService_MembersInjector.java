/*
 * Sets the userSharedPreferences field of a DawaaFirebaseService from a Provider. create or the
 * constructor stores the provider, and each injectMembers call fetches one value from it and
 * passes that value to the static setter.
 */
package com.kr.aldawaa;

import com.kr.aldawaa.util.UserSharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DawaaFirebaseService_MembersInjector implements MembersInjector<DawaaFirebaseService> {
  // Queried once per injectMembers call and never during construction.
  private final Provider<UserSharedPreferences> userSharedPreferencesProvider;

  public DawaaFirebaseService_MembersInjector(
      Provider<UserSharedPreferences> userSharedPreferencesProvider) {
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  public static MembersInjector<DawaaFirebaseService> create(
      Provider<UserSharedPreferences> userSharedPreferencesProvider) {
    return new DawaaFirebaseService_MembersInjector(userSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(DawaaFirebaseService instance) {
    injectUserSharedPreferences(instance, userSharedPreferencesProvider.get());
  }

  // Static, so a caller that already holds a value can assign it without a provider; the field it
  // writes is reached directly, so it cannot be private.
  public static void injectUserSharedPreferences(DawaaFirebaseService instance,
      UserSharedPreferences userSharedPreferences) {
    instance.userSharedPreferences = userSharedPreferences;
  }
}
