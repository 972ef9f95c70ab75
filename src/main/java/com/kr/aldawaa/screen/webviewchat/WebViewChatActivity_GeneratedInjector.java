/*
 * Declares the hook through which the component injects a WebViewChatActivity's fields.
 */
package com.kr.aldawaa.screen.webviewchat;

public interface WebViewChatActivity_GeneratedInjector {
  void injectWebViewChatActivity(WebViewChatActivity webViewChatActivity);
}
