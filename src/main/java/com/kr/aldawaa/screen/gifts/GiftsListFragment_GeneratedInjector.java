/*
 * Declares the hook used to inject fields into a GiftsListFragment.
 */
package com.kr.aldawaa.screen.gifts;

public interface GiftsListFragment_GeneratedInjector {
  void injectGiftsListFragment(GiftsListFragment giftsListFragment);
}
