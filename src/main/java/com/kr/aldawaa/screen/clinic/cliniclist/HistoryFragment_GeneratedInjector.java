/*
 * Declares the one hook that injects dependencies into a HistoryFragment.
 */
package com.kr.aldawaa.screen.clinic.cliniclist;

public interface HistoryFragment_GeneratedInjector {
  void injectHistoryFragment(HistoryFragment historyFragment);
}
