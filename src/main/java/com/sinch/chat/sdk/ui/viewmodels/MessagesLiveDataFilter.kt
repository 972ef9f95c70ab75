package com.sinch.chat.sdk.ui.viewmodels

import com.sinch.chat.sdk.ui.adapters.SinchChatItem

/**
 * Passes only items whose type is 112 or 110; every other item is dropped.
 */
internal val messagesLiveDataFilter: (SinchChatItem) -> Boolean = {
    it.type == 112 || it.type == 110
}
