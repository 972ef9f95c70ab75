/*
 * Declares the single method a Hilt component implements to supply OrdersViewPagerFragment's
 * dependencies.
 */
package com.kr.aldawaa.screen.orderslist;

public interface OrdersViewPagerFragment_GeneratedInjector {
  void injectOrdersViewPagerFragment(OrdersViewPagerFragment ordersViewPagerFragment);
}
