/*
 * Declares one injection entry point that takes a MyFavouritFragment and fills its injected
 * members.
 */
package com.kr.aldawaa.screen.myWishList;

public interface MyFavouritFragment_GeneratedInjector {
  void injectMyFavouritFragment(MyFavouritFragment myFavouritFragment);
}
