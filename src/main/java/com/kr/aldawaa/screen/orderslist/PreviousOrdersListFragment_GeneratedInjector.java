/*
 * Declares the single method a Hilt component implements to supply PreviousOrdersListFragment's
 * dependencies.
 */
package com.kr.aldawaa.screen.orderslist;

public interface PreviousOrdersListFragment_GeneratedInjector {
  void injectPreviousOrdersListFragment(
      PreviousOrdersListFragment previousOrdersListFragment);
}
