/*
 * Declares the hook through which the component injects a WalletFragment's fields.
 */
package com.kr.aldawaa.screen.wallet;

public interface WalletFragment_GeneratedInjector {
  void injectWalletFragment(WalletFragment walletFragment);
}
