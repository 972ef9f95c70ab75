/*
 * Gives a CheckoutAddressesListFragment its AddressesAdapter by writing the mAdapter field with a
 * value obtained from the provider on each injectMembers call.
 */
package com.kr.aldawaa.screen.checkout;

import com.kr.aldawaa.screen.addressesList.AddressesAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckoutAddressesListFragment_MembersInjector implements MembersInjector<CheckoutAddressesListFragment> {
  private final Provider<AddressesAdapter> mAdapterProvider;

  public CheckoutAddressesListFragment_MembersInjector(
      Provider<AddressesAdapter> mAdapterProvider) {
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<CheckoutAddressesListFragment> create(
      Provider<AddressesAdapter> mAdapterProvider) {
    return new CheckoutAddressesListFragment_MembersInjector(mAdapterProvider);
  }

  @Override
  public void injectMembers(CheckoutAddressesListFragment instance) {
    // Unless the adapter binding is scoped, each injected fragment receives its own adapter object
    // rather than a shared one.
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMAdapter(CheckoutAddressesListFragment instance,
      AddressesAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
