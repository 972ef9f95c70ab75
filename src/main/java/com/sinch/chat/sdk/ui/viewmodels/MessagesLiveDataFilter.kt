/*
 * Predicate that is true only for start-composing or end-composing event items and false for all
 * other item types.
 */
package com.sinch.chat.sdk.ui.viewmodels

import com.sinch.chat.sdk.ui.adapters.SinchChatItem
import com.sinch.chat.sdk.ui.adapters.TYPE_END_COMPOSING_EVENT
import com.sinch.chat.sdk.ui.adapters.TYPE_START_COMPOSING_EVENT

internal val messagesLiveDataFilter: (SinchChatItem) -> Boolean = {
    it.type == TYPE_START_COMPOSING_EVENT || it.type == TYPE_END_COMPOSING_EVENT
}
