/*
 * Fills in a WalletFragment's injected fields after the fragment exists. injectMembers takes one
 * value from each provider and passes it to a static setter that assigns the field directly.
 * Because the setters are public and static, values obtained elsewhere can be assigned without
 * going through this injector's providers.
 */
package com.kr.aldawaa.screen.wallet;

import com.kr.aldawaa.util.analytics.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WalletFragment_MembersInjector implements MembersInjector<WalletFragment> {
  private final Provider<WalletHistoryAdapter> mAdapterProvider;

  private final Provider<AnalyticsManager> analyticsEventsProvider;

  public WalletFragment_MembersInjector(Provider<WalletHistoryAdapter> mAdapterProvider,
      Provider<AnalyticsManager> analyticsEventsProvider) {
    this.mAdapterProvider = mAdapterProvider;
    this.analyticsEventsProvider = analyticsEventsProvider;
  }

  public static MembersInjector<WalletFragment> create(
      Provider<WalletHistoryAdapter> mAdapterProvider,
      Provider<AnalyticsManager> analyticsEventsProvider) {
    return new WalletFragment_MembersInjector(mAdapterProvider, analyticsEventsProvider);
  }

  @Override
  public void injectMembers(WalletFragment instance) {
    // The providers are asked again on every call, so the adapter is assigned before the analytics
    // manager each time.
    injectMAdapter(instance, mAdapterProvider.get());
    injectAnalyticsEvents(instance, analyticsEventsProvider.get());
  }

  public static void injectMAdapter(WalletFragment instance, WalletHistoryAdapter mAdapter) {
    // Assigning the field from this class works only while mAdapter is not private on
    // WalletFragment.
    instance.mAdapter = mAdapter;
  }

  public static void injectAnalyticsEvents(WalletFragment instance,
      AnalyticsManager analyticsEvents) {
    instance.analyticsEvents = analyticsEvents;
  }
}
