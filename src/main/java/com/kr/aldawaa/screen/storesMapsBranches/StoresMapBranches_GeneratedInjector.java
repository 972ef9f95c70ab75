/*
 * Defines a single hook through which a component injects a StoresMapBranches.
 */
package com.kr.aldawaa.screen.storesMapsBranches;

public interface StoresMapBranches_GeneratedInjector {
  void injectStoresMapBranches(StoresMapBranches storesMapBranches);
}
