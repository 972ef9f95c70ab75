/*
 * Declares the single method a Hilt component implements to supply
 * DetailsAndDetailsViewPagerFragment's dependencies.
 */
package com.kr.aldawaa.screen.orderDetails;

public interface DetailsAndDetailsViewPagerFragment_GeneratedInjector {
  void injectDetailsAndDetailsViewPagerFragment(
      DetailsAndDetailsViewPagerFragment detailsAndDetailsViewPagerFragment);
}
