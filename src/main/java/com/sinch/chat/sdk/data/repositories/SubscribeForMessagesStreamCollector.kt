/*
 * Turns raw message-stream responses into chat items for a downstream collector. It drops
 * responses without an entry, entries the repository filters out, and entries whose conversion
 * fails or yields nothing.
 */
package com.sinch.chat.sdk.data.repositories

import com.sinch.chat.sdk.data.util.StreamResponseConverter
import com.sinch.chat.sdk.ui.adapters.SinchChatItem
import com.sinch.chat.sdk.v1alpha2.Sdk
import kotlinx.coroutines.flow.FlowCollector

internal class SubscribeForMessagesStreamCollector(
    private val collector: FlowCollector<SinchChatItem>,
    private val impl: MessageRepositoryImpl,
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        // This is an unchecked cast, so any other element type from the inner flow throws
        // ClassCastException.
        val response = value as Sdk.SubscribeToStreamResponse
        if (!response.hasEntry()) return
        if (impl.shouldMessageBeFiltered(response.entry)) return

        StreamResponseConverter
            .toChatItemAsync(response.entry)
            ?.getOrNull()
            ?.let { collector.emit(it) }
    }
}
