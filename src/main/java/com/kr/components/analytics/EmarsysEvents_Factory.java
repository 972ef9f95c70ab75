/*
 * Builds EmarsysEvents objects for Dagger. The factory keeps an EmarsysManager provider and a
 * UserPreference provider, and get() resolves each and forwards both to newInstance, which
 * constructs the object. newInstance can also be called directly with ready instances, which skips
 * the providers.
 */
package com.kr.components.analytics;

import com.kr.components.util.emarsys.EmarsysManager;
import com.kr.prefrencedatastore.UserPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmarsysEvents_Factory implements Factory<EmarsysEvents> {
  private final Provider<EmarsysManager> emarsysManagerProvider;

  private final Provider<UserPreference> userSharedPreferencesProvider;

  public EmarsysEvents_Factory(Provider<EmarsysManager> emarsysManagerProvider,
      Provider<UserPreference> userSharedPreferencesProvider) {
    this.emarsysManagerProvider = emarsysManagerProvider;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  @Override
  public EmarsysEvents get() {
    // Both providers are asked on every get(), in argument order, and no result is kept, so
    // repeated calls return distinct EmarsysEvents objects.
    return newInstance(emarsysManagerProvider.get(), userSharedPreferencesProvider.get());
  }

  public static EmarsysEvents_Factory create(Provider<EmarsysManager> emarsysManagerProvider,
      Provider<UserPreference> userSharedPreferencesProvider) {
    return new EmarsysEvents_Factory(emarsysManagerProvider, userSharedPreferencesProvider);
  }

  public static EmarsysEvents newInstance(EmarsysManager emarsysManager,
      UserPreference userSharedPreferences) {
    return new EmarsysEvents(emarsysManager, userSharedPreferences);
  }
}
