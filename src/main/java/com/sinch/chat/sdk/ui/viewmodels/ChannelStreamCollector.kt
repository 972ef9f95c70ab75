/*
 * Applies each channel update from a stream to the view model's inbox. The value is cast to a
 * channel, any inbox entry with the same id is removed, and the converted entry is put first.
 */
package com.sinch.chat.sdk.ui.viewmodels

import android.util.Log

import com.sinch.chat.sdk.data.util.StreamResponseConverter

import kotlinx.coroutines.flow.FlowCollector

import sinch.chat.sdk.v1alpha2.Resources

class ChannelStreamCollector(
    private val viewModel: SinchChatViewModel
) :
    FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        val channel = value as Resources.Channel
        Log.d("channel", channel.channelId.toString())
        // Requires the inbox live data to already hold a list, because a null value throws here.
        val inboxItems = viewModel._inboxLiveData.value?.toMutableList()!!
        inboxItems.removeIf {
            it.id == channel.channelId
        }
        val inboxItem = StreamResponseConverter.toInboxModel(channel)
        inboxItems.add(0, inboxItem)
        viewModel._inboxLiveData.value = inboxItems
    }
}
