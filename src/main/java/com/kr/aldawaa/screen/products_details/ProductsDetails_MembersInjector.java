/*
 * Fills two injected fields of a ProductsDetails object: mSimilarAdapter with a
 * SimilarProductsAdapter and analyticsEvents with an AnalyticsManager. injectMembers asks each
 * provider for a value on every call. It then writes the values straight into the fields through
 * the static helpers, which can also set a single field on its own. Because the fields are
 * assigned directly from this class, they have to stay non-private.
 */
package com.kr.aldawaa.screen.products_details;

import com.kr.aldawaa.util.analytics.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductsDetails_MembersInjector implements MembersInjector<ProductsDetails> {
  private final Provider<SimilarProductsAdapter> mSimilarAdapterProvider;

  private final Provider<AnalyticsManager> analyticsEventsProvider;

  public ProductsDetails_MembersInjector(Provider<SimilarProductsAdapter> mSimilarAdapterProvider,
      Provider<AnalyticsManager> analyticsEventsProvider) {
    this.mSimilarAdapterProvider = mSimilarAdapterProvider;
    this.analyticsEventsProvider = analyticsEventsProvider;
  }

  public static MembersInjector<ProductsDetails> create(
      Provider<SimilarProductsAdapter> mSimilarAdapterProvider,
      Provider<AnalyticsManager> analyticsEventsProvider) {
    return new ProductsDetails_MembersInjector(mSimilarAdapterProvider, analyticsEventsProvider);
  }

  @Override
  public void injectMembers(ProductsDetails instance) {
    // The adapter is set before the analytics manager. Since the providers are queried on each
    // call, two ProductsDetails objects get whatever their providers return each time.
    injectMSimilarAdapter(instance, mSimilarAdapterProvider.get());
    injectAnalyticsEvents(instance, analyticsEventsProvider.get());
  }

  public static void injectMSimilarAdapter(ProductsDetails instance,
      SimilarProductsAdapter mSimilarAdapter) {
    instance.mSimilarAdapter = mSimilarAdapter;
  }

  public static void injectAnalyticsEvents(ProductsDetails instance,
      AnalyticsManager analyticsEvents) {
    instance.analyticsEvents = analyticsEvents;
  }
}
