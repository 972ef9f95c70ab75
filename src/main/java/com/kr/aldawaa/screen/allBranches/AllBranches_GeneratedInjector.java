/*
 * Declares the hook through which Hilt injects dependencies into an AllBranches instance.
 */
package com.kr.aldawaa.screen.allBranches;

public interface AllBranches_GeneratedInjector {
  void injectAllBranches(AllBranches allBranches);
}
