/*
 * Presents an untyped channels stream as a Flow of channels. Each collect call collects the inner
 * flow anew through SubscribeToChannelsStreamCollector.
 */
package com.sinch.chat.sdk.data.repositories

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import sinch.chat.sdk.v1alpha2.Resources

internal class SubscribeToChannelsStreamFlow(
    private val innerFlow: Flow<Any>,
) : Flow<Resources.Channel> {
    override suspend fun collect(collector: FlowCollector<Resources.Channel>) {
        innerFlow.collect(
            SubscribeToChannelsStreamCollector(collector)
        )
    }
}
