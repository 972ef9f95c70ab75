/*
 * Lets a Hilt component inject the fields of a StoresMapsSelect.
 */
package com.kr.aldawaa.screen.storesMapsSelect;

public interface StoresMapsSelect_GeneratedInjector {
  void injectStoresMapsSelect(StoresMapsSelect storesMapsSelect);
}
