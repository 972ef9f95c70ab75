/*
 * Sets the mAdapter field of a PrescriptionAddressesFragment from a Provider<AddressesAdapter>.
 * injectMembers fetches one adapter on each call and passes it to the static injectMAdapter, which
 * writes the field directly.
 */
package com.kr.aldawaa.screen.prescription;

import com.kr.aldawaa.screen.addressesList.AddressesAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrescriptionAddressesFragment_MembersInjector implements MembersInjector<PrescriptionAddressesFragment> {
  private final Provider<AddressesAdapter> mAdapterProvider;

  public PrescriptionAddressesFragment_MembersInjector(
      Provider<AddressesAdapter> mAdapterProvider) {
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<PrescriptionAddressesFragment> create(
      Provider<AddressesAdapter> mAdapterProvider) {
    return new PrescriptionAddressesFragment_MembersInjector(mAdapterProvider);
  }

  @Override
  public void injectMembers(PrescriptionAddressesFragment instance) {
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMAdapter(PrescriptionAddressesFragment instance,
      AddressesAdapter mAdapter) {
    // The field is written directly, so mAdapter in the fragment must be non-private and visible
    // from this package.
    instance.mAdapter = mAdapter;
  }
}
