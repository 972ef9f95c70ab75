/*
 * Fills the userPreference field of an AlDawaaApplication that already exists. injectMembers takes
 * a UserPreference from the provider and hands it to the static injectUserPreference, which
 * assigns the field directly.
 */
package com.kr.aldawaa.ui;

import com.kr.prefrencedatastore.UserPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlDawaaApplication_MembersInjector implements MembersInjector<AlDawaaApplication> {
  private final Provider<UserPreference> userPreferenceProvider;

  public AlDawaaApplication_MembersInjector(Provider<UserPreference> userPreferenceProvider) {
    this.userPreferenceProvider = userPreferenceProvider;
  }

  public static MembersInjector<AlDawaaApplication> create(
      Provider<UserPreference> userPreferenceProvider) {
    return new AlDawaaApplication_MembersInjector(userPreferenceProvider);
  }

  /**
   * The provider is queried on every call, so a second injection overwrites the field with
   * whatever the provider returns at that moment.
   */
  @Override
  public void injectMembers(AlDawaaApplication instance) {
    injectUserPreference(instance, userPreferenceProvider.get());
  }

  public static void injectUserPreference(AlDawaaApplication instance,
      UserPreference userPreference) {
    instance.userPreference = userPreference;
  }
}
