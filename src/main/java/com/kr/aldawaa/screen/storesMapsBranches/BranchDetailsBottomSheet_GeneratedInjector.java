/*
 * Defines a single hook through which a component injects a BranchDetailsBottomSheet.
 */
package com.kr.aldawaa.screen.storesMapsBranches;

public interface BranchDetailsBottomSheet_GeneratedInjector {
  void injectBranchDetailsBottomSheet(BranchDetailsBottomSheet branchDetailsBottomSheet);
}
