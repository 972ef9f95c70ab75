package com.sinch.chat.sdk.ui.viewmodels

import com.sinch.chat.sdk.ui.adapters.SinchChatItem

/**
 * Keeps items of type 112 or 110 and rejects all other types.
 */
internal val removeTypingIndicatorFilter: (SinchChatItem) -> Boolean = {
    it.type == 112 || it.type == 110
}
