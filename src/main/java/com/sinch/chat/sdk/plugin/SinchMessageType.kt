/*
 * Closed set of message kinds a plugin can send: fallback string or text.
 */
package com.sinch.chat.sdk.plugin

public sealed class SinchMessageType {
    public class FallbackMessage(public val custom: String) : SinchMessageType()
    public class TextMessage(public val text: String) : SinchMessageType()
}
