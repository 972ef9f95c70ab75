/*
 * Supplies AnalyticsManager instances to Dagger. Each get() call takes an AdjustEvents from the
 * held provider and passes it to the constructor through newInstance, so every call builds a new
 * manager.
 */
package com.kr.aldawaa.util.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsManager_Factory implements Factory<AnalyticsManager> {
  private final Provider<AdjustEvents> adjustProvider;

  public AnalyticsManager_Factory(Provider<AdjustEvents> adjustProvider) {
    this.adjustProvider = adjustProvider;
  }

  @Override
  public AnalyticsManager get() {
    return newInstance(adjustProvider.get());
  }

  public static AnalyticsManager_Factory create(Provider<AdjustEvents> adjustProvider) {
    return new AnalyticsManager_Factory(adjustProvider);
  }

  public static AnalyticsManager newInstance(AdjustEvents adjust) {
    return new AnalyticsManager(adjust);
  }
}
