/*
 * Declares the hook through which dependency injection fills a DawaaFirebaseService instance's
 * fields.
 */
package com.kr.aldawaa.utils;

public interface DawaaFirebaseService_GeneratedInjector {
  void injectDawaaFirebaseService(DawaaFirebaseService dawaaFirebaseService);
}
