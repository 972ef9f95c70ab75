/*
 * Declares the hook through which a Hilt component injects FindAccount's fields.
 */
package com.kr.aldawaa.screen.forgetpassword;

public interface FindAccount_GeneratedInjector {
  void injectFindAccount(FindAccount findAccount);
}
