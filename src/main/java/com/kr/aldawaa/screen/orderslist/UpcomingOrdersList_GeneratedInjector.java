/*
 * Declares the single method a Hilt component implements to supply UpcomingOrdersList's
 * dependencies.
 */
package com.kr.aldawaa.screen.orderslist;

public interface UpcomingOrdersList_GeneratedInjector {
  void injectUpcomingOrdersList(UpcomingOrdersList upcomingOrdersList);
}
