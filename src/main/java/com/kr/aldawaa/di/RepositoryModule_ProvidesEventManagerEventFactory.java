/*
 * Builds an AnalyticsManager for Dagger from an AdjustEvents, so resolving it also runs whatever
 * provider supplies AdjustEvents. get() resolves that provider and hands its value to the module's
 * providesEventManagerEvent through the static method.
 */
package com.kr.aldawaa.di;

import com.kr.aldawaa.util.analytics.AdjustEvents;
import com.kr.aldawaa.util.analytics.AnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryModule_ProvidesEventManagerEventFactory implements Factory<AnalyticsManager> {
  private final Provider<AdjustEvents> adjustProvider;

  public RepositoryModule_ProvidesEventManagerEventFactory(Provider<AdjustEvents> adjustProvider) {
    this.adjustProvider = adjustProvider;
  }

  @Override
  public AnalyticsManager get() {
    return providesEventManagerEvent(adjustProvider.get());
  }

  public static RepositoryModule_ProvidesEventManagerEventFactory create(
      Provider<AdjustEvents> adjustProvider) {
    return new RepositoryModule_ProvidesEventManagerEventFactory(adjustProvider);
  }

  public static AnalyticsManager providesEventManagerEvent(AdjustEvents adjust) {
    // Rejects a null manager from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesEventManagerEvent(adjust));
  }
}
