/*
 * Declares the hook through which the component injects a WebViewFragment's fields.
 */
package com.kr.aldawaa.screen.webViewFragmentGeneral;

public interface WebViewFragment_GeneratedInjector {
  void injectWebViewFragment(WebViewFragment webViewFragment);
}
