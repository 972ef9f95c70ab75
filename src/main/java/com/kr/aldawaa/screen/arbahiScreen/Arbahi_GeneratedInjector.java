/*
 * Declares the hook Hilt uses to inject dependencies into an Arbahi instance.
 */
package com.kr.aldawaa.screen.arbahiScreen;

public interface Arbahi_GeneratedInjector {
  void injectArbahi(Arbahi arbahi);
}
