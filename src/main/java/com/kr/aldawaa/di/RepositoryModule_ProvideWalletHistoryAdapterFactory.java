/*
 * Supplies a WalletHistoryAdapter for Dagger. The module method takes no arguments, so the factory
 * holds no providers, and one shared instance from InstanceHolder serves every create() call.
 */
package com.kr.aldawaa.di;

import com.kr.aldawaa.screen.wallet.WalletHistoryAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryModule_ProvideWalletHistoryAdapterFactory implements Factory<WalletHistoryAdapter> {
  @Override
  public WalletHistoryAdapter get() {
    return provideWalletHistoryAdapter();
  }

  public static RepositoryModule_ProvideWalletHistoryAdapterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WalletHistoryAdapter provideWalletHistoryAdapter() {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideWalletHistoryAdapter());
  }

  // The nested holder class defers building the shared factory until create() first touches it,
  // relying on JVM class initialisation to do that setup once.
  private static final class InstanceHolder {
    private static final RepositoryModule_ProvideWalletHistoryAdapterFactory INSTANCE = new RepositoryModule_ProvideWalletHistoryAdapterFactory();
  }
}
