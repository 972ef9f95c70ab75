/*
 * Sets the userPreference field on a CuraLogin4Activity that already exists. injectMembers fetches
 * one UserPreference from its provider and passes it to the static injectUserPreference for a
 * direct field write.
 */
package com.kr.aldawaa.ui;

import com.kr.prefrencedatastore.UserPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CuraLogin4Activity_MembersInjector implements MembersInjector<CuraLogin4Activity> {
  private final Provider<UserPreference> userPreferenceProvider;

  public CuraLogin4Activity_MembersInjector(Provider<UserPreference> userPreferenceProvider) {
    this.userPreferenceProvider = userPreferenceProvider;
  }

  public static MembersInjector<CuraLogin4Activity> create(
      Provider<UserPreference> userPreferenceProvider) {
    return new CuraLogin4Activity_MembersInjector(userPreferenceProvider);
  }

  @Override
  public void injectMembers(CuraLogin4Activity instance) {
    injectUserPreference(instance, userPreferenceProvider.get());
  }

  /**
   * The write is a plain field assignment, so the field in CuraLogin4Activity cannot be private;
   * callers can also use this method without the injector.
   */
  public static void injectUserPreference(CuraLogin4Activity instance,
      UserPreference userPreference) {
    instance.userPreference = userPreference;
  }
}
