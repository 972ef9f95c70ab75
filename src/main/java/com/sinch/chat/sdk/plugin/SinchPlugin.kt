/*
 * A plugin implements this one hook and receives the methods object it may call.
 */
package com.sinch.chat.sdk.plugin

public interface SinchPlugin {
    public fun initialize(methods: SinchPluginAvailablePluginMethods)
}
