/*
 * Predicate that accepts an inbox message only when its id equals the channelId of the given
 * channel.
 */
package com.sinch.chat.sdk.ui.viewmodels

import com.sinch.chat.sdk.data.models.InboxMessage
import sinch.chat.sdk.v1alpha2.Resources

internal class ChannelMessageFilter(
    private val channel: Resources.Channel
) : (InboxMessage) -> Boolean {

    override fun invoke(it: InboxMessage): Boolean {
        return it.id == channel.channelId
    }
}
