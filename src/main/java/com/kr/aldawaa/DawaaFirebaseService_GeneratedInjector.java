/*
 * Declares one method that injects a DawaaFirebaseService instance.
 */
package com.kr.aldawaa;

public interface DawaaFirebaseService_GeneratedInjector {
  void injectDawaaFirebaseService(DawaaFirebaseService dawaaFirebaseService);
}
