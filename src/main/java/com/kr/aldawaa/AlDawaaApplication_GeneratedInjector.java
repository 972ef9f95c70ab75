/*
 * Declares one method that injects an AlDawaaApplication instance.
 */
package com.kr.aldawaa;

public interface AlDawaaApplication_GeneratedInjector {
  void injectAlDawaaApplication(AlDawaaApplication alDawaaApplication);
}
