/*
 * Declares the one hook that injects dependencies into an UpcomingFragment.
 */
package com.kr.aldawaa.screen.clinic.cliniclist;

public interface UpcomingFragment_GeneratedInjector {
  void injectUpcomingFragment(UpcomingFragment upcomingFragment);
}
