/*
 * Lets the dependency graph inject fields into an AddressesListFragment instance.
 */
package com.kr.aldawaa.screen.addressesList;

public interface AddressesListFragment_GeneratedInjector {
  void injectAddressesListFragment(AddressesListFragment addressesListFragment);
}
