/*
 * Declares the single method a Hilt component implements to supply TrackingStatusFragment's
 * dependencies.
 */
package com.kr.aldawaa.screen.orderDetails.tracking;

public interface TrackingStatusFragment_GeneratedInjector {
  void injectTrackingStatusFragment(TrackingStatusFragment trackingStatusFragment);
}
