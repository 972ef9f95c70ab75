/*
 * Passes the channel from each channels-stream response to the downstream collector and skips
 * responses that carry no channel.
 */
package com.sinch.chat.sdk.data.repositories

import com.sinch.chat.sdk.v1alpha2.Sdk
import kotlinx.coroutines.flow.FlowCollector
import sinch.chat.sdk.v1alpha2.Resources

internal class SubscribeToChannelsStreamCollector(
    private val collector: FlowCollector<Resources.Channel>,
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        // An unchecked cast; any other element type throws ClassCastException.
        val response = value as Sdk.SubscribeToChannelsStreamResponse
        response
            .takeIf { it.hasChannel() }
            ?.channel
            ?.let { collector.emit(it) }
    }
}
