package com.sinch.chat.sdk.ui.viewmodels

import com.sinch.chat.sdk.ui.adapters.SinchChatItem

/**
 * Same rule as the messages filter: only type 112 or 110 passes.
 */
internal val loadNextHistoryPageFilter: (SinchChatItem) -> Boolean = {
    it.type == 112 || it.type == 110
}
