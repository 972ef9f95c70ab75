/*
 * Exposes an untyped message stream as chat items. Each collect call collects the inner flow again
 * through a fresh SubscribeForMessagesStreamCollector bound to the repository.
 */
package com.sinch.chat.sdk.data.repositories

import com.sinch.chat.sdk.ui.adapters.SinchChatItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SubscribeForMessagesStreamFlow(
    private val innerFlow: Flow<Any>,
    private val impl: MessageRepositoryImpl,
) : Flow<SinchChatItem> {
    override suspend fun collect(collector: FlowCollector<SinchChatItem>) {
        innerFlow.collect(
            SubscribeForMessagesStreamCollector(collector, impl)
        )
    }
}
