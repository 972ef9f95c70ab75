package com.kr.aldawaa.screen.more;

/**
 * The Hilt component implements this to inject MoreFragment's fields.
 */
public interface MoreFragment_GeneratedInjector {
  void injectMoreFragment(MoreFragment moreFragment);
}
