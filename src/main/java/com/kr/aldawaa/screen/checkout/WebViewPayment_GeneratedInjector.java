/*
 * Declares the hook through which a Hilt component injects a WebViewPayment.
 */
package com.kr.aldawaa.screen.checkout;

public interface WebViewPayment_GeneratedInjector {
  void injectWebViewPayment(WebViewPayment webViewPayment);
}
