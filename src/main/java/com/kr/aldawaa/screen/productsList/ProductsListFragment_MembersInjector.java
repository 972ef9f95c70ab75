/*
 * Sets three fields on a ProductsListFragment: an AnalyticsManager, a ProductsAdapter and
 * UserSharedPreferences, each drawn from its own provider. injectMembers calls one static helper
 * per field, and each helper assigns the field directly. The helpers can also be called on their
 * own to set a single field, for example in tests. Field assignment happens only when
 * injectMembers or a helper runs, not at construction, so the fragment must not use these fields
 * before injection.
 */
package com.kr.aldawaa.screen.productsList;

import com.kr.aldawaa.util.UserSharedPreferences;
import com.kr.aldawaa.util.analytics.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductsListFragment_MembersInjector implements MembersInjector<ProductsListFragment> {
  private final Provider<AnalyticsManager> analyticsEventsProvider;

  private final Provider<ProductsAdapter> mAdapterProvider;

  private final Provider<UserSharedPreferences> userSharedPreferencesProvider;

  /**
   * The constructor stores the providers without calling them; no dependency is created until
   * injectMembers runs.
   */
  public ProductsListFragment_MembersInjector(
      Provider<AnalyticsManager> analyticsEventsProvider, Provider<ProductsAdapter> mAdapterProvider,
      Provider<UserSharedPreferences> userSharedPreferencesProvider) {
    this.analyticsEventsProvider = analyticsEventsProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  public static MembersInjector<ProductsListFragment> create(
      Provider<AnalyticsManager> analyticsEventsProvider, Provider<ProductsAdapter> mAdapterProvider,
      Provider<UserSharedPreferences> userSharedPreferencesProvider) {
    return new ProductsListFragment_MembersInjector(analyticsEventsProvider, mAdapterProvider, userSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(ProductsListFragment instance) {
    // Fields are set in the fixed order analytics, adapter, preferences; each provider is called
    // once per injection, so two fragments injected in turn each receive whatever their provider
    // returns for them.
    injectAnalyticsEvents(instance, analyticsEventsProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectUserSharedPreferences(instance, userSharedPreferencesProvider.get());
  }

  public static void injectAnalyticsEvents(ProductsListFragment instance,
      AnalyticsManager analyticsEvents) {
    instance.analyticsEvents = analyticsEvents;
  }

  /**
   * Assigns the mAdapter field as named; the field must be non-private for this direct write to
   * compile.
   */
  public static void injectMAdapter(ProductsListFragment instance, ProductsAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  /**
   * Writes userSharedPreferences directly, so renaming that field or making it private breaks this
   * helper.
   */
  public static void injectUserSharedPreferences(ProductsListFragment instance,
      UserSharedPreferences userSharedPreferences) {
    instance.userSharedPreferences = userSharedPreferences;
  }
}
