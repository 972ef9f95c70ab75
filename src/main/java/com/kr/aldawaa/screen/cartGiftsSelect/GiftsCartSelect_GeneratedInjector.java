/*
 * Declares one method that injects the dependencies of a GiftsCartSelect instance.
 */
package com.kr.aldawaa.screen.cartGiftsSelect;

public interface GiftsCartSelect_GeneratedInjector {
  void injectGiftsCartSelect(GiftsCartSelect giftsCartSelect);
}
