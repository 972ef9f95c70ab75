/*
 * Fills the userSharedPreferences field of an InvoiceFragment from a Provider. create wraps the
 * provider. injectMembers takes one value from it on each call and hands that value to the static
 * setter, which can also be called directly with a ready instance.
 */
package com.kr.aldawaa.screen.prescription;

import com.kr.aldawaa.util.UserSharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvoiceFragment_MembersInjector implements MembersInjector<InvoiceFragment> {
  private final Provider<UserSharedPreferences> userSharedPreferencesProvider;

  public InvoiceFragment_MembersInjector(
      Provider<UserSharedPreferences> userSharedPreferencesProvider) {
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  public static MembersInjector<InvoiceFragment> create(
      Provider<UserSharedPreferences> userSharedPreferencesProvider) {
    return new InvoiceFragment_MembersInjector(userSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(InvoiceFragment instance) {
    // get() runs on every injection, so whether fragments share one preferences object depends
    // only on how the provider is scoped.
    injectUserSharedPreferences(instance, userSharedPreferencesProvider.get());
  }

  public static void injectUserSharedPreferences(InvoiceFragment instance,
      UserSharedPreferences userSharedPreferences) {
    instance.userSharedPreferences = userSharedPreferences;
  }
}
