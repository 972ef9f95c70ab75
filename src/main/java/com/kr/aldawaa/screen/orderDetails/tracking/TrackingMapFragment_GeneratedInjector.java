/*
 * Declares the single method a Hilt component implements to supply TrackingMapFragment's
 * dependencies.
 */
package com.kr.aldawaa.screen.orderDetails.tracking;

public interface TrackingMapFragment_GeneratedInjector {
  void injectTrackingMapFragment(TrackingMapFragment trackingMapFragment);
}
