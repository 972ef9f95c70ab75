/*
 * Holds one inbox message as a serializable record: texts, Long dates, flags telling whether seen
 * and last-entry dates are present, and channel status stored as an enum ordinal.
 */
package com.sinch.chat.sdk.data.models

import kotlinx.serialization.Serializable
import sinch.chat.sdk.v1alpha2.Resources

/**
 * Defaults fill any field missing from decoded input, so an absent channelStatus becomes the OPEN
 * ordinal.
 */
@Serializable
data class InboxMessage(
    var id: String? = "",
    var title: String? = "",
    var text: String? = "",
    val hasSeenDate: Boolean = false,
    var seenDate: Long = 0,
    var sendDate: Long = 0,
    val hasLastEntryDeliveryTime: Boolean = false,
    var lastEntrySendDate: Long = 0,
    var avatarImage: String = "",
    var channelStatus: Int = Resources.ChannelStatus.ChannelStatus_OPEN.ordinal
)
