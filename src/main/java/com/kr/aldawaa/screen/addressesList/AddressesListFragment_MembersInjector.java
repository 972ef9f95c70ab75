/*
 * Field injector for AddressesListFragment. It keeps three providers, and on injectMembers pulls
 * one value from each and writes it straight into the fragment's analyticsEvents, mAdapter and
 * userSharedPreferences fields. The static inject methods each do a single field write, so those
 * fields must be non-private and reachable from this package. Injection overwrites whatever the
 * fields held before.
 */
package com.kr.aldawaa.screen.addressesList;

import com.kr.aldawaa.util.UserSharedPreferences;
import com.kr.aldawaa.util.analytics.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressesListFragment_MembersInjector implements MembersInjector<AddressesListFragment> {
  private final Provider<AnalyticsManager> analyticsEventsProvider;

  private final Provider<AddressesAdapter> mAdapterProvider;

  private final Provider<UserSharedPreferences> userSharedPreferencesProvider;

  public AddressesListFragment_MembersInjector(Provider<AnalyticsManager> analyticsEventsProvider,
      Provider<AddressesAdapter> mAdapterProvider,
      Provider<UserSharedPreferences> userSharedPreferencesProvider) {
    this.analyticsEventsProvider = analyticsEventsProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  public static MembersInjector<AddressesListFragment> create(
      Provider<AnalyticsManager> analyticsEventsProvider, Provider<AddressesAdapter> mAdapterProvider,
      Provider<UserSharedPreferences> userSharedPreferencesProvider) {
    return new AddressesListFragment_MembersInjector(analyticsEventsProvider, mAdapterProvider, userSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(AddressesListFragment instance) {
    // None of the three writes depends on another. Each provider is resolved at injection time, so
    // whether a fresh adapter is obtained per injection depends on the adapter's binding.
    injectAnalyticsEvents(instance, analyticsEventsProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectUserSharedPreferences(instance, userSharedPreferencesProvider.get());
  }

  public static void injectAnalyticsEvents(AddressesListFragment instance,
      AnalyticsManager analyticsEvents) {
    instance.analyticsEvents = analyticsEvents;
  }

  public static void injectMAdapter(AddressesListFragment instance, AddressesAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectUserSharedPreferences(AddressesListFragment instance,
      UserSharedPreferences userSharedPreferences) {
    instance.userSharedPreferences = userSharedPreferences;
  }
}
