/*
 * Writes the single preferences dependency into a CartTotalSygmentFragment that already exists.
 * injectMembers takes one value from the stored provider and passes it to the static setter, which
 * assigns the fragment's field directly. That setter can also be used with a value supplied by
 * hand.
 */
package com.kr.aldawaa.screen.checkout.cartTotalSegment;

import com.kr.aldawaa.util.UserSharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CartTotalSygmentFragment_MembersInjector implements MembersInjector<CartTotalSygmentFragment> {
  private final Provider<UserSharedPreferences> userSharedPreferencesProvider;

  public CartTotalSygmentFragment_MembersInjector(
      Provider<UserSharedPreferences> userSharedPreferencesProvider) {
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  public static MembersInjector<CartTotalSygmentFragment> create(
      Provider<UserSharedPreferences> userSharedPreferencesProvider) {
    return new CartTotalSygmentFragment_MembersInjector(userSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(CartTotalSygmentFragment instance) {
    // The provider's get() runs again on every injection call.
    injectUserSharedPreferences(instance, userSharedPreferencesProvider.get());
  }

  public static void injectUserSharedPreferences(CartTotalSygmentFragment instance,
      UserSharedPreferences userSharedPreferences) {
    instance.userSharedPreferences = userSharedPreferences;
  }
}
