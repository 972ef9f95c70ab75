/*
 * Declares the hook a component uses to fill an UpdatePassword's fields.
 */
package com.kr.aldawaa.screen.resetpassword;

public interface UpdatePassword_GeneratedInjector {
  void injectUpdatePassword(UpdatePassword updatePassword);
}
